// Stand-in for obfuscated form states: B_2 processing states, v_2 form results (t_2 with its method), q_2 a value holder.
package q9

abstract class B_2
class y_2 : B_2()
class z_2 : B_2()
class x_2(@JvmField val b: Any?) : B_2()

// l keeps its inputs next to the result it was built from.
open class v_2 { fun l(b: Any?, flag: Boolean): Any? = listOf(this, b, flag) }
class w_2(@JvmField val e: Any?)
class t_2(@JvmField val a_2: w_2?) : v_2()

class q_2(private val v: Any? = null) { fun t() = v }
