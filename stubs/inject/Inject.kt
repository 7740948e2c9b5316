// Shared base of the provider stand-ins: a Dagger factory that keeps its inputs.
package inject

import dagger.internal.Factory
import dagger.internal.Provider

// Keeps its inputs; get() hands on the first input's value (resolved when it is itself a provider).
open class Forward(vararg @JvmField val deps: Any?) : Factory<Any?> {
    override fun get(): Any? = deps.firstOrNull().let { if (it is Provider<*>) it.get() else it }
}
