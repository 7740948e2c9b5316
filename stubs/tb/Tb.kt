// Stand-in for renamed standard-library types: e_2 a function marker, j_2 a pair, m a result box, y_2 the unit value.
package tb

interface e_2

data class j_2(@JvmField val a: Any?, @JvmField val b: Any?)

data class m(@JvmField val a: Any?)

object y_2 {
    @JvmField val a = this
}
