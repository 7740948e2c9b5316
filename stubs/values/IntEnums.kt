// Stand-in for the helper that compares enum ordinals held as ints.
package values

object IntEnums {
    @JvmStatic fun isSame(a: Int, b: Int) = a == b
}
