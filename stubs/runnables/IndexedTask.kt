// Stand-in for a host-API task picked by kind: keeps its argument and acknowledges with a null result.
package runnables

class IndexedTask(@JvmField val kind: Int, @JvmField val item: Any?, @JvmField val callback: pigeontasks.ReplyWrapper) : Runnable {
    override fun run() = callback.success(null)
}
