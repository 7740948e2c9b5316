// Stand-in for an obfuscated composable with text and two actions; records its arguments in lang.Calls.
package L3

object h_2 {
    @JvmStatic fun i(changed: Int, onA: () -> Unit, onB: () -> Unit, composer: U.p_2, text: String?) { lang.Calls.add("L3.h_2.i", changed, onA, onB, text) }
}
