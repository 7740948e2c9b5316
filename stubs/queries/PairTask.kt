// Stand-in for a named query task: replies the query stored under the name, or an error.
package queries

class PairTask(
    @JvmField val handle: pigeon.RequestHandle?,
    @JvmField val name: String?,
    @JvmField val callback: pigeontasks.ReplyWrapper,
    @JvmField val config: pigeon.ConfigHandle?,
) : Runnable {
    override fun run() = synchronized(pigeon.StoreHost) {
        val query = pigeon.StoreHost.of(handle).namedQueries[name]
        if (query == null) callback.error(NoSuchElementException("Named query not found: $name")) else callback.success(query)
    }
}
