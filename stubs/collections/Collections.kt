// Stand-in for the collection helpers and the item collection type (called members only).
package collections

class ItemCollection(@JvmField val items: List<Any?>)

object IterableOps {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object ListOps {
    @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
}
