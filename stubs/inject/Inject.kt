// Stand-in for the dependency-injection provider types (called members only).
package inject

fun interface Provision { fun get(): Any? }

interface ProvisionFactory : Ba.d_2

interface ComponentProvider : Provision

open class InstanceProvision(@JvmField val value: Any?) : ProvisionFactory { override fun get() = value }

class MapProvision(@JvmField val map: Map<*, *>) : ProvisionFactory { override fun get() = map }

// Keeps its inputs; get() hands on the first input's value (resolved when it is itself a provider).
open class Forward(vararg @JvmField val deps: Any?) : ProvisionFactory {
    override fun get(): Any? = deps.firstOrNull().let { if (it is Provision) it.get() else it }
}
