// Stand-in for the map controller: a marker registry and an optional cluster controller.
package mapcontrol

import clustering.MarkerEntry
import mapmodel.MapMarker

class ClusterController {
    @JvmField val clusteredIds = HashSet<String>()
}

class MarkerRegistry {
    @JvmField val markers = HashMap<MapMarker, MarkerEntry>()
}

class MapController(@JvmField var clusterController: ClusterController?) {
    @JvmField val markerRegistry = MarkerRegistry()
}
