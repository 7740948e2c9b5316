// Stand-in for shared helpers: launch arguments from a configuration, theme typography and colours, an always-printed value holder.
package helpers

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class LaunchArgs(@JvmField val configuration: Any?)

class Typography(@JvmField val headingLarge: TextStyle, @JvmField val body: TextStyle)

class Colors(@JvmField val textPrimary: Long)

object SharedHelpers {
    @JvmField val defaultTypography = Typography(TextStyle(fontSize = 24.sp), TextStyle(fontSize = 16.sp))
    @JvmField val defaultColors = Colors(0xFF000000)

    @JvmStatic fun toLaunchArgs(configuration: Any?) = LaunchArgs(configuration)

    @JvmStatic fun typography(composer: runtime.Composer) = defaultTypography

    @JvmStatic fun colors(composer: runtime.Composer) = defaultColors
}

class UnconditionalValueHolder(kind: Int, flag: Boolean) : common.ValueHolder(kind, flag)
