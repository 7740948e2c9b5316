// Stand-in for the graphics-layer scope (Q: scale and translation setters, B the layer size) and an image source (m).
package n0

class Q(@JvmField val B: Size) {
    class Size(@JvmField val width: Float, @JvmField val height: Float) {
        fun c() = height
    }

    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var translationY = 0f

    fun f(v: Float) {
        scaleX = v
    }

    fun g(v: Float) {
        scaleY = v
    }

    fun h(v: Float) {
        translationY = v
    }
}

class m(@JvmField val resId: Int, @JvmField val url: String?)
