// Stand-in for an obfuscated pair of composables and a two-field state with its defaults-aware copy.
package A7

import lang.Calls

object s_2 {
    @JvmStatic fun c(a: Q7.u_2, b: Q7.u_2, modifier: g0.o_2, composer: U.p_2, changed: Int) { Calls.add("A7.s_2.c", a, b, modifier, changed) }
    @JvmStatic fun d(a: N7.e_2, b: N7.e_2, onClick: () -> Unit, composer: U.p_2, changed: Int) { Calls.add("A7.s_2.d", a, b, onClick, changed) }
}

// a(src, a, b, mask): a copy where a set mask bit keeps src's field (bit 0: a, bit 1: b).
data class w_2(@JvmField val a: Any?, @JvmField val b: N7.b_2?) {
    companion object {
        @JvmStatic fun a(s: w_2, a: Any?, b: N7.b_2?, m: Int) = w_2(if (m and 1 != 0) s.a else a, if (m and 2 != 0) s.b else b)
    }
}
