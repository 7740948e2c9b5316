// Stand-in for a composable block: its key, the lambda it wraps and whether it is tracked.
package compose

data class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)
