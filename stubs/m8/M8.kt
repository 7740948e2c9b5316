// Stand-in for an obfuscated view model whose state flow holds an l; l.a copies with a keep-mask (set bit keeps the field).
package m8

import kotlinx.coroutines.flow.MutableStateFlow

class L_2(@JvmField val a: Any?)

data class l(@JvmField val a: L_2? = null, @JvmField val b: Boolean = false, @JvmField val c: Boolean = false, @JvmField val d: Any? = null) {
    companion object {
        @JvmStatic fun a(s: l, a: L_2?, b: Boolean, c: Boolean, d: Any?, m: Int) =
            l(if (m and 1 != 0) s.a else a, if (m and 2 != 0) s.b else b, if (m and 4 != 0) s.c else c, if (m and 8 != 0) s.d else d)
    }
}

class j_2(initial: l = l()) { @JvmField val w = MutableStateFlow(initial) }
