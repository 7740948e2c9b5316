// Stand-in for a plugin call's result bridge.
package plugin

interface PluginResult {
    fun onSuccess(value: Any?)
    fun onError(error: results.ErrorPayload)
}

class ResultBridge(@JvmField val result: PluginResult)
