// Stand-in for geometry values: a rectangle and a size packed into a long (width high 32 bits, height low).
package geometry

data class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packed: Long) =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
