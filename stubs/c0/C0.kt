// Stand-in for the composable-lambda holder: keeps its key and block and forwards each call to the block.
@file:Suppress("UNCHECKED_CAST")
package c0

class b_2(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?) = (block as (Any?, Any?) -> Any?)(a, b)
    override fun invoke(a: Any?, b: Any?, c: Any?) = (block as (Any?, Any?, Any?) -> Any?)(a, b, c)
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?) = (block as (Any?, Any?, Any?, Any?) -> Any?)(a, b, c, d)
}

object g_2 {
    @JvmStatic fun b(key: Int, block: Any?, composer: Any?) = b_2(key, block, true)
}
