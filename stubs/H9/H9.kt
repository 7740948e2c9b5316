// Stand-in for the checkout screen's kind-switched provider, its stored arguments and its missing-arguments error.
package H9

import inject.Forward
import dagger.internal.Provider

// Given the component singleton, builds the process-wide component over the application. Kinds 18 and 19
// read the publishable key and the optional account id from the session settings, kind 4 gives the data
// repository of its lifecycle owner; any other kind hands on its first input.
class j_2(vararg deps: Any?) : Forward(*deps) {
    override fun get(): Any? = when {
        deps[0] is app.di.ComponentSingleton -> ua.d_2((deps[1] as Provider<*>).get())
        deps.last() == 18 -> (super.get() as X6.m).b
        deps.last() == 19 -> (super.get() as X6.m).c
        deps.last() == 4 -> repository.OwnerRepository(super.get())
        else -> super.get()
    }
}

class p_2(@JvmField val d: Any)

class r_2(message: String) : IllegalStateException(message)
