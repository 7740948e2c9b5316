// Stand-in for the bank account collection view effects: open the connections flow, or finish with a result.
package b9

sealed class f_2
class e_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : f_2()
class d_2(@JvmField val a: Any?) : f_2()
