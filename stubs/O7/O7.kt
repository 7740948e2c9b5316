// Stand-in for O7 providers and the state they hand out (called members only).
package O7

import inject.Forward

// The sheet state, over the inputs it was built from.
open class O_2(vararg @JvmField val deps: Any?)

class e_2(vararg deps: Any?) : Forward(*deps)
