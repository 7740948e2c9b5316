// Stand-in for an obfuscated state holder whose flow d holds a p_2; p_2.a copies with a keep-mask (set bit keeps the field).
package x9

import kotlinx.coroutines.flow.MutableStateFlow

data class p_2(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Boolean = false) {
    companion object {
        @JvmStatic fun a(s: p_2, a: Any?, b: Any?, c: Boolean, m: Int) = p_2(if (m and 1 != 0) s.a else a, if (m and 2 != 0) s.b else b, if (m and 4 != 0) s.c else c)
    }
}

class A_2(initial: p_2 = p_2()) { @JvmField val d = MutableStateFlow(initial) }
