// Stand-in for map model values: a marker, an overlay image and ground-overlay options.
package mapmodel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class MapMarker(@JvmField val position: LatLng?)

class OverlayImage(@JvmField val source: Any?)

class GroundOverlaySpec {
    @JvmField var position: LatLng? = null
    @JvmField var bounds: LatLngBounds? = null
    @JvmField var width = 0f
    @JvmField var height = 0f
    @JvmField var bearing = 0f
    @JvmField var zIndex = 0f
    @JvmField var transparency = 0f
    @JvmField var anchorU = 0f
    @JvmField var anchorV = 0f
    /**
     * False here, unlike the maps SDK's overlay options, which start visible.
     */
    @JvmField var visible = false
    @JvmField var clickable = false
    @JvmField var image: OverlayImage? = null
}
