// Stand-in for a form field value entry.
package ma

data class a(@JvmField val a: String?)
