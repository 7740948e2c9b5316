// Stand-in for a group of listed items.
package listing

data class ItemGroup(@JvmField val title: String?, @JvmField val items: List<Any?>)
