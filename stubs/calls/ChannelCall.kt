// Stand-in for a channel's method call / reply object: carries a method name and payload, keeps replies and hands
// each to its responder; as the keyboard channel's call handler it answers the keyboard state.
package calls

import callresult.MethodResult
import messaging.MethodCallHandler
import messaging.Responder

class ChannelCall(@JvmField val name: Any?, @JvmField val payload: Any?) : MethodCallHandler {
    constructor(payload: Any?) : this(null, payload)

    @JvmField val replies = ArrayList<Any?>()
    @JvmField var responder: Responder? = null

    fun reply(value: Any?) { replies.add(value); responder?.reply(value) }

    // "getKeyboardState" answers the keys held down (physical to logical key): none, as no keyboard is attached
    // to this host. Any other method is not implemented.
    override fun onMethodCall(call: ChannelCall, result: MethodResult) =
        if (call.name == "getKeyboardState") result.success(HashMap<Long, Long>()) else result.notImplemented()
}
