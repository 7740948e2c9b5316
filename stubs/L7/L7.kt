// Stand-in for a pane's UI state; a(prev, ...) builds the updated state from the given values.
package L7

data class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val f: Any?, @JvmField val g: Boolean, @JvmField val h: Any?, @JvmField val d: Any?) {
    companion object {
        @JvmStatic fun a(prev: b_2, a: Any?, b: Any?, f: Any?, g: Boolean, h: Any?, d: Any?, mask: Int) = b_2(a, b, f, g, h, d)
    }
}
