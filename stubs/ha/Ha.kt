// Stand-in for ha: a form's value map and unchanged flag, the clear-text action and a mapped-value event.
package ha

class b_2 {
    @JvmField val m = LinkedHashMap<Any?, Any?>()
    @JvmField var o = false
}

// Action bound to a target; kind 7 clears a text field's text.
data class c_2(@JvmField val a: Any?, @JvmField val b: Int) : () -> Unit {
    override fun invoke() {
        if (b == 7) (a as j9.h0_2).text.value = ""
    }
}

data class v_2(@JvmField val a: Any?)
