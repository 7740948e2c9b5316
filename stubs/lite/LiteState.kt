// Stand-in for the lite connections sheet's state.
package lite

data class LiteState(@JvmField val a: Int)
