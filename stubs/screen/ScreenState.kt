// Stand-in for a screen state; copyWithDefaults copies it, a set mask bit keeping that field.
package screen

data class ScreenState(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null) {
    companion object {
        @JvmStatic fun copyWithDefaults(s: ScreenState, a: Any?, b: Any?, c: Any?, m: Int) =
            ScreenState(if (m and 1 != 0) s.a else a, if (m and 2 != 0) s.b else b, if (m and 4 != 0) s.c else c)
    }
}
