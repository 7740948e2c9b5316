// Stand-in for the passive challenge result and a kind-tagged callback (called members only).
package r6

open class g_2 : java.io.Serializable

class j_2(@JvmField val a: Int)
