// Stand-in for an obfuscated state holder whose flow b holds a C_2; C_2.a copies with the given flag (mask bit 0 keeps a).
package w9

import kotlinx.coroutines.flow.MutableStateFlow

data class C_2(@JvmField val a: Any? = null, @JvmField val b: Boolean = false) {
    companion object {
        // The caller computes b (mask 7), so bits 1 and 2 stand for fields this copy leaves out: b is always stored.
        @JvmStatic fun a(s: C_2, a: Any?, b: Boolean, m: Int) = C_2(if (m and 1 != 0) s.a else a, b)
    }
}

class G_2(initial: C_2 = C_2()) { @JvmField val b = MutableStateFlow(initial) }
