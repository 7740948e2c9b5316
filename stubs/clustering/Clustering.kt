// Stand-in for map clustering: a marker click listener and a registered marker entry.
package clustering

import mapmodel.MapMarker

fun interface ItemClickListener { fun onMarkerClick(marker: MapMarker): Boolean }

class MarkerEntry(@JvmField val id: String)
