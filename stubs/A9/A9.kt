// Stand-in for the A9 helpers: header key, header lookups, kind-switched provider, bound method reference (called members only).
package A9

import inject.Forward
import kotlin.jvm.internal.FunctionReferenceImpl

enum class V_2 { HEADER }

class c0_2(@JvmField val first: Map<*, *>, @JvmField val second: Map<*, *>) {
    fun a(key: Any?) = second[key]
    fun b(key: Any?) = first[key]
}

// Kind 7 builds the logger from its input's flag (false: logging off), kind 8 the API request factory over
// its input; any other kind hands on its first input.
class c_2(vararg deps: Any?) : Forward(*deps) {
    override fun get(): Any? = when (deps.last()) {
        7 -> if (super.get() as Boolean) core.Loggers.fallback else core.Loggers.silent
        8 -> app.wiring.ApiRequestFactory(deps[0])
        else -> super.get()
    }
}

// Reference to a one-argument method of a bound receiver; invoke calls that method by name.
open class m(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == 1 }.invoke(boundReceiver, p1)
}
