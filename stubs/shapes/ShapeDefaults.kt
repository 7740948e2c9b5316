// Stand-in for the default shape; the real rectangle shape.
package shapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField val DEFAULT: Shape = RectangleShape
}
