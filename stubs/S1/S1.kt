// Stand-in for a screen model whose current state is h.x(); e(flag) stores the flag.
package S1

open class Z_2

class O_2(@JvmField val h: State) {
    class State(@JvmField var value: Any?) { fun x() = value }
    @JvmField var flag: Boolean? = null
    fun e(b: Boolean) { flag = b }
}
