// Stand-in for an obfuscated composable with two actions; records its arguments in lang.Calls.
package f

object p_2 {
    @JvmStatic fun g(data: Any?, onA: () -> Unit, onB: () -> Unit, composer: Any?, changed: Int) = lang.Calls.add("f.g", data, onA, onB, changed)
}
