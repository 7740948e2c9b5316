// Stand-in for a text given as a string resource id or a literal.
package strings

data class TextResource(@JvmField val resId: Int, @JvmField val text: String?)
