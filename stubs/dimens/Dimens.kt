// Stand-in for the theme dimensions (corner radii).
package dimens

class Dimens(@JvmField val corners: Corners) {
    class Corners(@JvmField val button: Float)

    companion object {
        @JvmField var current = Dimens(Corners(6f))
    }
}
