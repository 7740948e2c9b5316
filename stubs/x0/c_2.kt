// Stand-in for the preferences key factory: r0 names a string-set key.
package x0

object c_2 {
    @JvmStatic fun r0(name: String) = W1.e_2<Set<String>>(name)
}
