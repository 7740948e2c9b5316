// Stand-in for a lazy list scope: keeps each added item or item range so the list can be read.
package lazy

open class LazyScope {
    @JvmField val entries = ArrayList<List<Any?>>()

    fun item(key: Any? = null, contentType: Any? = null, content: Any?) {
        entries.add(listOf(1, key, contentType, content))
    }

    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) {
        entries.add(listOf(count, key, contentType, content))
    }
}
