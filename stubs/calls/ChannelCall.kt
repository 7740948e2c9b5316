// Stand-in for a channel's method call / reply object: carries a method name and payload, keeps replies.
package calls

import callresult.MethodResult
import messaging.MethodCallHandler

class ChannelCall(@JvmField val name: Any?, @JvmField val payload: Any?) : MethodCallHandler {
    constructor(payload: Any?) : this(null, payload)

    @JvmField val replies = ArrayList<Any?>()

    fun reply(value: Any?) { replies.add(value) }

    override fun onMethodCall(call: ChannelCall, result: MethodResult) =
        (payload as MethodCallHandler).onMethodCall(call, result)
}
