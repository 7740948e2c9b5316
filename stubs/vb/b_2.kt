// Stand-in for a read-only list whose list iterator is F0.q_2.
package vb

class b_2(private val items: List<Any?>) : java.util.AbstractList<Any?>() {
    override fun get(index: Int) = items[index]
    override val size get() = items.size
    override fun listIterator(index: Int): MutableListIterator<Any?> = F0.q_2(this, index)
}
