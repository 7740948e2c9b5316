// Stand-in for a popup host: its parent's layout coordinates and the measured content size.
package popup

fun interface PopupCoordinates { fun isAttached(): Boolean }

class PopupHostView {
    @JvmField var parentCoordinates: PopupCoordinates? = null
    @JvmField var popupContentSize: Any? = null

    companion object { @JvmStatic fun parentCoordinatesOf(view: PopupHostView) = view.parentCoordinates }
}
