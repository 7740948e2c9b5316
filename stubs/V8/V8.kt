// Stand-in for the saved-methods state, its provider and the manage screen arguments (called members only).
package V8

import inject.Forward

class B_2(@JvmField val a: C_2, @JvmField val b: Any?)

class C_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: T8.e_2, @JvmField val d: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?,
) {
    @JvmField var removals = 0
    fun onPaymentMethodRemoved() { removals++ }
}

class D_2(vararg deps: Any?) : Forward(*deps)

open class v_2
open class w_2
