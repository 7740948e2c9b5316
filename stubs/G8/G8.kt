// Stand-in for G8 providers: usage-set holder and kind-switched provider (called members only).
package G8

import inject.Forward
import providers.CachedProvision

class L_2(@JvmField val a: Any?)

// Caches the value of its first input; the graph passes it where a cached provider is expected.
class Y_2(vararg @JvmField val deps: Any?) : CachedProvision(Forward(*deps))
