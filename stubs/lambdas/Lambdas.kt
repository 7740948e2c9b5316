// Stand-in for remembered composable lambdas: a key and the block it wraps.
package lambdas

class ComposableLambda(@JvmField val key: Int, @JvmField val block: Any?)

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any?, composer: runtime.Composer?) = ComposableLambda(key, block)
}

object ComposableBlocks {
    @JvmStatic fun remember(key: Int, block: Any?, composer: runtime.Composer?) = ComposableLambda(key, block)
}
