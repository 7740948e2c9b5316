// Stand-in for the preferences store: typed keys named by a, and a mutable key-to-value map.
package W1

data class e_2<T>(@JvmField val a: String)

class b_2 {
    private val map = LinkedHashMap<e_2<*>, Any?>()

    fun a(): Map<e_2<*>, Any?> = LinkedHashMap(map)

    operator fun get(key: e_2<*>): Any? = map[key]

    fun <T> e(key: e_2<T>, value: T) { map[key] = value }

    fun <T> f(key: e_2<T>, value: T) { map[key] = value }
}
