// Stand-in for a lazy list's item scope: keeps the added item contents in order.
package lazylist

class ItemScope {
    @JvmField val items = ArrayList<Any?>()

    companion object {
        @JvmStatic fun item(scope: ItemScope, key: Any?, content: Any?, mask: Int) { scope.items.add(content) }
    }
}
