// Stand-in for the checkout screen's kind-switched provider, its stored arguments and its missing-arguments error.
package H9

import inject.Forward

class j_2(vararg deps: Any?) : Forward(*deps)

class p_2(@JvmField val d: Any)

class r_2(message: String) : IllegalStateException(message)
