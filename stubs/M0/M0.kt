// Stand-in for the semantics receiver (a property map), property keys and a semantics action.
package M0

open class j_2 {
    @JvmField val props = LinkedHashMap<Any?, Any?>()
    fun i(key: Any?, value: Any?) { props[key] = value }
}

data class e_2(@JvmField val a: Int)

class q_2(@JvmField val name: String) {
    fun a(receiver: j_2, value: Any?) = receiver.i(this, value)
    companion object {
        @JvmField val j = q_2("j")
        @JvmField val m = q_2("m")
    }
}

object t_2 {
    @JvmStatic fun a(receiver: j_2) = receiver.i(this, Unit)
}
