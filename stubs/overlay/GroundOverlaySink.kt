// Stand-in for the ground-overlay options sink the map plugin writes into.
package overlay

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import mapmodel.OverlayImage

interface GroundOverlaySink {
    fun setZIndex(zIndex: Float)
    fun setTransparency(transparency: Float)
    fun setAnchor(anchorU: Float, anchorV: Float)
    fun setClickable(clickable: Boolean)
    fun setPosition(position: LatLng?, width: Float?, height: Float?)
    fun setImage(image: OverlayImage?)
    fun setBounds(bounds: LatLngBounds?)
    fun setBearing(bearing: Float)
    fun setVisible(visible: Boolean)
}
