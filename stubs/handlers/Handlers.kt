// Stand-in for message handlers: argument handler contract, a default method handler that keeps its calls, and a Handler holder.
package handlers

import callresult.MethodResult
import calls.ChannelCall
import messaging.MethodCallHandler
import messaging.Responder

fun interface ArgsHandler { fun handle(message: Any?, reply: Responder) }

class DefaultHandler : MethodCallHandler {
    @JvmField val calls = ArrayList<ChannelCall>()

    override fun onMethodCall(call: ChannelCall, result: MethodResult) {
        calls.add(call)
        result.success(null)
    }
}

class HandlerHolder(@JvmField val handler: android.os.Handler)
