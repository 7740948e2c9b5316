// Stand-in for a host-API task picked by kind: 14 clears the store, 15/18 turn the network off/on,
// 16 switches debug logging, 19 waits for writes (none pending), 20 terminates the instance.
package runnables

class IndexedTask(@JvmField val kind: Int, @JvmField val item: Any?, @JvmField val callback: pigeontasks.ReplyWrapper) : Runnable {
    override fun run() = synchronized(pigeon.StoreHost) {
        when (kind) {
            14 -> pigeon.StoreHost.of(item as pigeon.RequestHandle?).documents.clear()
            15, 18 -> pigeon.StoreHost.of(item as pigeon.RequestHandle?).networkEnabled = kind == 18
            16 -> logging.SavedCardItem.debugEnabled = item == true
            20 -> pigeon.StoreHost.instances.remove((item as pigeon.RequestHandle?)?.appName)
        }
        callback.success(null)
    }
}
