// Stand-in for the bank account collection result put into the result intent.
package a9

data class f_2(@JvmField val a: Any?) : java.io.Serializable
