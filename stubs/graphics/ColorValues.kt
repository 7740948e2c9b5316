// Stand-in for colour constants as packed longs; taken from the real colour type.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
