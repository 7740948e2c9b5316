// Stand-in for host-API messages (request handle, config, host binding) and the count-query task.
package pigeon

class HostBinding

class RequestHandle(@JvmField val appName: String?, @JvmField val settings: Map<String, Any?>?)

class ConfigHandle(@JvmField val values: Map<String, Any?>?)

class CountTask(@JvmField val handle: RequestHandle?, @JvmField val source: Any?, @JvmField val kind: Int, @JvmField val callback: pigeontasks.ReplyWrapper) : Runnable {
    override fun run() = callback.success(null)
}
