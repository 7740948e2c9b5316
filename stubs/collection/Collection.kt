// Stand-in for an immutable sorted key set and an open-addressing map whose slots callers fill directly.
package collection

import java.util.SortedSet
import java.util.TreeSet

class SortedKeySet(private val set: SortedSet<Any?> = TreeSet()) : Iterable<Any?> by set {
    fun insert(key: Any?) = SortedKeySet(TreeSet(set).apply { add(key) })

    fun size() = set.size
}

class IndexedHashMap(capacity: Int) {
    @JvmField val keys: Array<Any?> = arrayOfNulls(Integer.highestOneBit(maxOf(capacity, 1) * 2) * 2)
    @JvmField val values: Array<Any?> = arrayOfNulls(keys.size)

    // Slot of key when present; otherwise the inverted index of the free slot where it belongs.
    fun findInsertIndex(key: Any): Int {
        var i = (key.hashCode() and 0x7fffffff) and (keys.size - 1)
        while (true) {
            val k = keys[i] ?: return i.inv()
            if (k == key) return i
            i = (i + 1) and (keys.size - 1)
        }
    }

    operator fun get(key: Any): Any? = findInsertIndex(key).let { if (it >= 0) values[it] else null }
}
