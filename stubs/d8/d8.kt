// Stand-in for d8 provider and its value type (called members only).
package d8

import inject.Forward

open class g_2
class i_2(vararg deps: Any?) : Forward(*deps)
