// Stand-in for text given as a string resource id with format arguments, or as a literal.
package textres

class TextResource(@JvmField val id: Int, @JvmField val text: CharSequence? = null, vararg val args: Any?)
