// Stand-in for the material theme values, button styles, sheet state and text composables (called members only).
package material

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import graphics.ColorValue
import lang.Calls

/** A composition-local key with the value used when nothing is provided. */
class LocalKey(@JvmField val name: String, @JvmField val defaultValue: Any?)

enum class ThemeMode { LIGHT, DARK; fun isDark() = this == DARK }

object ThemeLocals {
    @JvmField val themeMode = LocalKey("themeMode", ThemeMode.LIGHT)
}

object ContentLocals {
    @JvmField val contentColor = LocalKey("contentColor", ColorValue(0xFF000000L))
}

data class ElevationSpec(val default: Float, val pressed: Float, val disabled: Float, val hovered: Float, val focused: Float)

data class ColorSpec(val container: Long, val content: Long, val disabledContainer: Long, val disabledContent: Long)

object ButtonStyles {
    @JvmStatic fun elevation(default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: runtime.Composer?, changed: Int, defaults: Int) =
        ElevationSpec(default, pressed, disabled, hovered, focused)

    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: runtime.Composer?, changed: Int, defaults: Int) =
        ColorSpec(container, content, disabledContainer, disabledContent)
}

class MaterialTypography(@JvmField val bodySmall: TextStyle, @JvmField val body: TextStyle) {
    companion object {
        /**
         * Only font sizes are set here; Material's body text styles also set weight and letter
         * spacing.
         */
        @JvmField val default = MaterialTypography(TextStyle(fontSize = 12.sp), TextStyle(fontSize = 14.sp))
        /**
         * Always this fixed default here; MaterialTheme.typography reads whatever the enclosing
         * MaterialTheme provides.
         */
        @JvmStatic fun typography(composer: runtime.Composer?) = default
    }
}

object TextComposables {
    /**
     * Only logs text, color and style here; Material's Text lays out and draws.
     */
    @JvmStatic fun text(
        text: String?, modifier: Any?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onLayout: Any?, style: Any?, composer: runtime.Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = Calls.add("text", text, color, style)
}

enum class SheetPosition { Hidden, PartiallyExpanded, Expanded }

class SheetState(@JvmField var position: SheetPosition) {
    fun isAt(p: SheetPosition) = position == p

    companion object {
        /** The swipe state of a sheet is the sheet itself here. */
        @JvmStatic fun swipeStateOf(state: SheetState) = state
    }
}

/** Matches int entries whose bits under [mask] equal [value]. */
class EntryPredicate(@JvmField val value: Int, @JvmField val mask: Int) : (Any?) -> Boolean {
    override fun invoke(e: Any?) = e is Int && e and mask == value
}

class DismissHandle(@JvmField var pending: Any?, @JvmField val entries: MutableList<Any?>, @JvmField var scope: Scope?) {
    class Scope(@JvmField val owner: Owner?)

    fun interface Owner { fun invalidate(scope: Scope, instance: Any?): Any? }
}
