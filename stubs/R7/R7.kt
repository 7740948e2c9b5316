// Stand-in for two obfuscated composables; each records its arguments in lang.Calls.
package R7

object w_2 {
    @JvmStatic fun a(a: Yb.c_2, b: l1.h_2, c: e.r_2, composer: U.p_2, changed: Int) { lang.Calls.add("R7.w_2.a", a, b, c, changed) }
    @JvmStatic fun b(a: Yb.c_2, b: l1.h_2, onClick: () -> Unit, composer: U.p_2, changed: Int) { lang.Calls.add("R7.w_2.b", a, b, onClick, changed) }
}
