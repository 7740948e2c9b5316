// Stand-in for host-API messages (request handle, config, host binding), the store instances host tasks act on, and the count task.
package pigeon

class HostBinding

class RequestHandle(@JvmField val appName: String?, @JvmField val settings: Map<String, Any?>?)

class ConfigHandle(@JvmField val values: Map<String, Any?>?)

// Document store instance the host-API tasks act on (one per app name).
class StoreInstance {
    @JvmField var networkEnabled = true
    @JvmField val documents = ArrayList<Any?>()
    @JvmField var indexConfig: org.json.JSONObject? = null
    @JvmField val namedQueries = HashMap<String?, Any?>()
}

object StoreHost {
    @JvmField val instances = HashMap<String?, StoreInstance>()

    @JvmStatic fun of(handle: RequestHandle?) = instances.getOrPut(handle?.appName) { StoreInstance() }
}

// Counts the instance's documents; a server count fails while the network is off.
class CountTask(@JvmField val handle: RequestHandle?, @JvmField val source: Any?, @JvmField val kind: Int, @JvmField val callback: pigeontasks.ReplyWrapper) : Runnable {
    override fun run() = synchronized(StoreHost) {
        val store = StoreHost.of(handle)
        if (source == enums.QuerySource.SERVER && !store.networkEnabled) callback.error(IllegalStateException("Network is disabled"))
        else callback.success(store.documents.size.toLong())
    }
}
