// Stand-in for an item list: null entries are placeholders.
package items

class Item(@JvmField val selectable: Boolean) {
    fun isSelectable() = selectable
}

class ItemList(@JvmField val items: List<Item?>) {
    fun isPlaceholder(index: Int) = items[index] == null

    fun itemAt(index: Int) = items[index]!!
}
