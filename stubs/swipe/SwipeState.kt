// Stand-in for a swipeable state: the anchor it currently rests at.
package swipe

class SwipeState(@JvmField var current: Any?) {
    fun isAt(anchor: Any?) = current == anchor
}
