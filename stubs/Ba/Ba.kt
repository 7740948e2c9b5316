// Stand-in for the generated-graph provider helpers: instance, cached and set providers (called members only).
package Ba

import inject.InstanceProvision
import inject.Provision

interface h_2 : Provision
interface d_2 : h_2
interface b_2 : Provision

class e_2(value: Any?) : InstanceProvision(value) {
    companion object {
        @JvmStatic fun a(v: Any): e_2 = e_2(v)
        @JvmStatic fun b(v: Any?): e_2 = e_2(v)
    }
}

// Computes the source's value once and hands the same value out afterwards.
class c_2 private constructor(private var p: Provision?) : h_2, Lazy<Any?> {
    private var v: Any? = NONE
    override fun get(): Any? {
        if (v === NONE) synchronized(this) { if (v === NONE) { v = p!!.get(); p = null } }
        return v
    }
    override val value get() = get()
    override fun isInitialized() = v !== NONE
    companion object {
        private val NONE = Any()
        @JvmStatic fun b(p: Provision): h_2 = p as? c_2 ?: c_2(p)
        @JvmStatic fun a(p: Provision): c_2 = p as? c_2 ?: c_2(p)
    }
}

class i_2(vararg @JvmField val a: Provision) : d_2 { override fun get() = a.mapTo(LinkedHashSet()) { it.get() } }
