// Stand-in for the lite connections sheet's view effects: open a url, finish with a result, open a custom tab.
package C7

sealed class g_2
class e_2(@JvmField val a: String) : g_2()
class d_2(@JvmField val a: Any?) : g_2()
class f_2(@JvmField val a: String) : g_2()
