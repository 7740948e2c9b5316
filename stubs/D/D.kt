// Stand-in for overlay show/dismiss events; dismiss events carry the key of what they close.
package D

sealed class j_2
class h_2 : j_2()
class d_2 : j_2()
class m : j_2()
class i_2(@JvmField val a: Any?) : j_2()
class e_2(@JvmField val a: Any?) : j_2()
class n_2(@JvmField val a: Any?) : j_2()
class l(@JvmField val a: Any?) : j_2()
