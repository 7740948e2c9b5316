// Stand-in for O7 providers and the state they hand out (called members only).
package O7

import inject.Forward

open class O_2

class e_2(vararg deps: Any?) : Forward(*deps)
