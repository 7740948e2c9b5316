// Stand-in for view-model creation extras: a key to value lookup.
package g2

open class c_2(@JvmField val map: MutableMap<Any?, Any?> = LinkedHashMap()) {
    fun a(key: Any?) = map[key]
}
