// Stand-in for an obfuscated composable; records its arguments in lang.Calls.
package fb

object f_2 {
    @JvmStatic fun g(changed: Int, composer: Any?, a: Any?, b: Any?, modifier: Any?) = lang.Calls.add("fb.g", changed, a, b, modifier)
}
