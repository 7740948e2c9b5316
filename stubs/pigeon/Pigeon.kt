// Stand-in for host-API messages (request handle, config, host binding) and their codec, the store instances host tasks act on, and the count task.
package pigeon

class HostBinding

class RequestHandle(@JvmField val appName: String?, @JvmField val settings: Map<String, Any?>?)

class ConfigHandle(@JvmField val values: Map<String, Any?>?)

// The plugin's message codec: the standard values, and the request and config handles as a type tag (128, 129)
// then the list of their fields.
class HostApiCodec private constructor() : messaging.StandardCodec() {
    override fun write(out: java.io.DataOutputStream, v: Any?): Unit = when (v) {
        is RequestHandle -> { out.writeByte(128); write(out, listOf(v.appName, v.settings)) }
        is ConfigHandle -> { out.writeByte(129); write(out, listOf(v.values)) }
        else -> super.write(out, v)
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(tag: Int, b: java.nio.ByteBuffer): Any? = when (tag) {
        128 -> (read(b) as List<*>).let { RequestHandle(it[0] as String?, it[1] as Map<String, Any?>?) }
        129 -> ConfigHandle((read(b) as List<*>)[0] as Map<String, Any?>?)
        else -> super.read(tag, b)
    }

    companion object { @JvmField val INSTANCE = HostApiCodec() }
}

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
