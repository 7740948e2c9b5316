package platform

import android.content.Context
import android.graphics.Rect
import android.view.View
import focus.FocusDirectionValue
import geometry.BoundsRect

/** The view hosting composed content; moves focus between itself and the platform's views. */
open class ComposeHostView(context: Context) : View(context) {
    /** The focused area in this view's coordinates, or null when nothing in it has focus. */
    fun fetchFocusRect(): BoundsRect? {
        if (!hasFocus()) return null
        val rect = Rect()
        getFocusedRect(rect)
        return BoundsRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
    }

    companion object {
        /** Maps the focus direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down) to the view's own. */
        @JvmStatic
        fun requestFocusForOwner(view: ComposeHostView, direction: FocusDirectionValue?, rect: BoundsRect?): Boolean {
            val viewDirection = when (direction?.value) {
                1 -> View.FOCUS_FORWARD
                2 -> View.FOCUS_BACKWARD
                3 -> View.FOCUS_LEFT
                4 -> View.FOCUS_RIGHT
                5 -> View.FOCUS_UP
                else -> View.FOCUS_DOWN
            }
            val previous = rect?.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
            return view.requestFocus(viewDirection, previous)
        }
    }
}
