// Stand-in for an obfuscated list-picker composable; records its arguments in lang.Calls.
package U3

object g_2 {
    @JvmStatic fun b(a: B9.u_2, items: List<*>, onSelect: (Any?) -> Unit, composer: U.p_2, changed: Int) { lang.Calls.add("U3.g_2.b", a, items, onSelect, changed) }
}
