// Stand-in for renamed collection helpers (forwarding to the standard library) and the shared empty list.
package ub

object l {
    @JvmStatic fun O0(c: Iterable<*>): List<Any?> = c.filterNotNull()
    @JvmStatic fun S0(c: List<*>): Any? = c.firstOrNull()
    @JvmStatic fun X0(c: Iterable<*>, sep: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int) =
        c.joinToString(sep ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
    @JvmStatic fun m1(c: Iterable<*>): List<Any?> = c.toList()
    @JvmStatic fun g1(c: Iterable<*>): Any? = c.singleOrNull()
}

object m {
    @JvmStatic fun D0(c: Iterable<*>, default: Int) = if (c is Collection<*>) c.size else default
    @JvmStatic fun E0(c: Iterable<*>): List<Any?> = c.flatMap { (it as Iterable<*>?) ?: emptyList() }
}

object s_2 : AbstractList<Any?>(), RandomAccess {
    @JvmField val a = this
    override val size get() = 0
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
}
