// Stand-in for G8 providers: usage-set holder and kind-switched provider (called members only).
package G8

import inject.Forward
import dagger.internal.Provider
import providers.CachedProvision

class L_2(@JvmField val a: Any?)

// Caches the value it gives; the graph passes it where a cached provider is expected. Kind 1 gives the API
// context and the four-input form the sheet state, each over its inputs; any other form hands on its first input.
class Y_2(vararg @JvmField val deps: Any?) : CachedProvision(Provider {
    when {
        deps.size == 5 && deps[4] == 1 -> http.ApiContext(*deps.copyOf(4))
        deps.size == 4 -> O7.O_2(*deps)
        else -> Forward(*deps).get()
    }
})
