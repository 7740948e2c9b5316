// Stand-in for an obfuscated helper holder: null check, enum view of a config, surface composable (called members only).
package androidx.datastore.preferences.protobuf

object j0_2 {
    @JvmField var surfaceCalls = mutableListOf<List<Any?>>()

    @JvmStatic fun G(value: Any?) { if (value == null) throw NullPointerException() }

    @JvmStatic fun S(config: Any?): Enum<*> = config as Enum<*>

    @JvmStatic fun r(modifier: Any?, shape: Any?, color: Any?, contentColor: Long, border: Any?, elevation: Float, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        surfaceCalls += listOf(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults)
    }
}
