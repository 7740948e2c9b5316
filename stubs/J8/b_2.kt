// Stand-in for a kind-switched sheet provider; keeps its inputs (called members only).
package J8

import inject.Forward

class b_2(vararg deps: Any?) : Forward(*deps)
