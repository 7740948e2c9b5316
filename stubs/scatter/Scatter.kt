// Stand-in for open-addressing hash tables: 8 control bytes per metadata word (below 0x80 full, 0x80 empty,
// 0xFE deleted, 0xFF sentinel after the last slot), with keys (and values) stored by slot.
package scatter

object ScatterConstants {
    @JvmField val EMPTY_METADATA = longArrayOf(-0x7f7f7f7f7f7f7f01L, -0x7f7f7f7f7f7f7f80L)
}

open class ScatterTable {
    @JvmField var metadata = ScatterConstants.EMPTY_METADATA
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var size = 0
    private var capacity = 0

    private fun ctrl(slot: Int) = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL).toInt()

    private fun setCtrl(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xffL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?) = (key.hashCode() * -0x3361d2af).let { it xor (it ushr 16) }

    private fun resize() {
        val oldKeys = keys
        val oldCapacity = capacity
        val full = BooleanArray(oldCapacity) { ctrl(it) < 0x80 }
        capacity = capacity * 2 + 1
        if (capacity < 7) capacity = 7
        metadata = LongArray((capacity + 1) / 8 + 1)
        keys = arrayOfNulls(capacity)
        onResize(capacity)
        clear()
        for (i in 0 until oldCapacity) if (full[i]) moved(i, findInsertIndex(oldKeys[i]).inv())
    }

    protected open fun onResize(capacity: Int) {}
    protected open fun moved(from: Int, to: Int) {}

    /**
     * Probing moves one slot at a time from (hash ushr 7) % capacity, unlike androidx.collection's
     * scatter tables, which scan groups of eight control bytes per probe step, so keys can end up
     * in different slots than they would in the library.
     */
    fun findIndex(key: Any?): Int {
        if (capacity == 0) return -1
        val h = hash(key)
        var slot = (h ushr 7) % capacity
        repeat(capacity) {
            val c = ctrl(slot)
            if (c == 0x80) return -1
            if (c == (h and 0x7f) && keys[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        return -1
    }

    // The index of the key, or the inverse of the slot newly taken for it.
    fun findInsertIndex(key: Any?): Int {
        findIndex(key).let { if (it >= 0) return it }
        if ((size + 1) * 8 > capacity * 7) resize()
        val h = hash(key)
        var slot = (h ushr 7) % capacity
        while (ctrl(slot) < 0x80) slot = (slot + 1) % capacity
        setCtrl(slot, h and 0x7f)
        keys[slot] = key
        size++
        return slot.inv()
    }

    open fun removeValueAt(index: Int) {
        setCtrl(index, 0xfe)
        keys[index] = null
        size--
    }

    open fun clear() {
        if (capacity == 0) return
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
        setCtrl(capacity, 0xff)
        keys.fill(null)
        size = 0
    }

    fun isEmpty() = size == 0
}

class ValueMap : ScatterTable() {
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    private var previous = values

    override fun onResize(capacity: Int) { previous = values; values = arrayOfNulls(capacity) }
    override fun moved(from: Int, to: Int) { values[to] = previous[from] }

    fun get(key: Any?): Any? = findIndex(key).let { if (it < 0) null else values[it] }

    fun remove(key: Any?): Any? {
        val index = findIndex(key)
        return if (index < 0) null else values[index].also { removeValueAt(index) }
    }

    override fun removeValueAt(index: Int) {
        values[index] = null
        super.removeValueAt(index)
    }

    override fun clear() { super.clear(); values.fill(null) }
}

class ScatterSet : ScatterTable() {
    val elements: Array<Any?> get() = keys

    fun add(element: Any?) = findInsertIndex(element) < 0
}

class ValueSet : LinkedHashSet<Any?>()
