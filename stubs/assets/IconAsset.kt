// Stand-in for an icon asset, by its drawable resource.
package assets

data class IconAsset(@JvmField val resId: Int)
