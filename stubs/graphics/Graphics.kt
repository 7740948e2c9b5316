// Stand-in for colour values held as ARGB longs (called members only).
package graphics

import kotlin.math.roundToInt

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = (color and 0xFFFFFFL) or ((alpha * 255).roundToInt().toLong() shl 24)
    }
}

object ColorUtils {
    @JvmStatic fun toArgb(color: Long) = color.toInt()
}
