// Stand-in for a renamed standard-library type: m a result box.
package tb

data class m(@JvmField val a: Any?)
