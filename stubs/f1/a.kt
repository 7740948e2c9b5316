// Stand-in for the form support check and a two-action content composable (called members only).
package f1

object a {
    @JvmField var calls = mutableListOf<List<Any?>>()

    // A code counts as supported only when the option is on and the code is among the listed ones.
    @JvmStatic fun d0(code: String, listed: Any?, intent: Any?, option: Boolean) = option && (listed as? Collection<*>)?.contains(code) == true

    @JvmStatic fun a(content: Any?, onA: () -> Unit, onB: () -> Unit, composer: Any?, changed: Int) {
        calls += listOf(content, onA, onB, composer, changed)
    }
}
