// Stand-in for rounded corner shapes.
package shapes

data class CornerShape(val radius: Float)

object CornerShapes {
    @JvmStatic fun of(radius: Float) = CornerShape(radius)
}
