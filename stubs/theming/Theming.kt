// Stand-in for the app theme, its colours and the link palette (called members only).
package theming

import material.LocalKey

class AppColors(@JvmField val background: Long, @JvmField val surface: Long, @JvmField val primary: Long)

object Palette {
    const val linkContainer = 0xFF00D66FL
    const val linkContent = 0xFF011E0FL
}

object AppTheme {
    @JvmField val defaultColors = AppColors(0xFFFFFFFFL, 0xFFFFFFFFL, 0xFF0570DEL)
    @JvmField val localColors = LocalKey("colors", defaultColors)

    /** Wraps [content] in the theme; records the call in lang.Calls. */
    @JvmStatic fun apply(colors: AppColors?, content: lambdas.ComposableLambda?, composer: runtime.Composer?, changed: Int) =
        lang.Calls.add("AppTheme", colors, content, changed)
}
