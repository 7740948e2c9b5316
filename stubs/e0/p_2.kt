// Stand-in for a keyed list of shown overlays: add an entry, remove entries by key.
package e0

class p_2<T>(@JvmField val keyOf: (T) -> Any? = { it }) {
    @JvmField val items = ArrayList<T>()

    fun add(v: T) = items.add(v)

    fun remove(key: Any?) = items.removeAll { keyOf(it) == key }
}
