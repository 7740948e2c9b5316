// Stand-in for an obfuscated state holder whose flow b holds a C_2; C_2.a copies with a keep-mask (set bit keeps the field).
package w9

import kotlinx.coroutines.flow.MutableStateFlow

data class C_2(@JvmField val a: Any? = null, @JvmField val b: Boolean = false) {
    companion object {
        @JvmStatic fun a(s: C_2, a: Any?, b: Boolean, m: Int) = C_2(if (m and 1 != 0) s.a else a, if (m and 2 != 0) s.b else b)
    }
}

class G_2(initial: C_2 = C_2()) { @JvmField val b = MutableStateFlow(initial) }
