// Stand-in for the selection built from form values (called members only).
package J3

class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) {
    companion object { @JvmStatic fun N(values: Any?, definition: Any?, metadata: Any?) = b_2(values, definition, metadata) }
}
