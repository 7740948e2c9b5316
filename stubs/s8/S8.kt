// Stand-in for an obfuscated text sink: n keeps the last text forwarded.
package s8

class o_2 {
    @JvmField var text: String? = null
    fun n(t: String) { text = t }
}
