// Stand-in for an obfuscated composable with a text; records its arguments in lang.Calls.
package f4

object a {
    @JvmStatic fun n(a: h7.j_2, b: s0.c_2, text: String?, composer: U.p_2, changed: Int) { lang.Calls.add("f4.a.n", a, b, text, changed) }
}
