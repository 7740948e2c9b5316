// Stand-in for the item collection type (called members only).
package collections

class ItemCollection(@JvmField val items: List<Any?>)
