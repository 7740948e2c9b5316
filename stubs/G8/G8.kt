// Stand-in for G8 providers: usage-set holder and kind-switched provider (called members only).
package G8

import inject.Forward

class L_2(@JvmField val a: Any?)

class Y_2(vararg deps: Any?) : Forward(*deps)
