// Stand-in for a named query task: keeps its arguments and acknowledges with a null result.
package queries

class PairTask(
    @JvmField val handle: pigeon.RequestHandle?,
    @JvmField val name: String?,
    @JvmField val callback: pigeontasks.ReplyWrapper,
    @JvmField val config: pigeon.ConfigHandle?,
) : Runnable {
    override fun run() = callback.success(null)
}
