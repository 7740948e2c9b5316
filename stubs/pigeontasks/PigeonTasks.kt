// Stand-in for the host-API reply wrapper ([result] or [code, message, details]) and an argument-carrying task.
package pigeontasks

import messaging.Responder

class ReplyWrapper(@JvmField val wrapped: ArrayList<Any?>, @JvmField val reply: Responder, @JvmField val kind: Int) {
    fun success(value: Any?) {
        wrapped.add(0, value)
        reply.reply(wrapped)
    }

    fun error(error: Throwable) {
        wrapped.add(error.javaClass.simpleName)
        wrapped.add(error.message)
        wrapped.add(null)
        reply.reply(wrapped)
    }
}

// Store service stand-in: keeps its arguments and acknowledges with a null result.
class ArgsTask(@JvmField val handle: pigeon.RequestHandle?, @JvmField val args: Any?, @JvmField val callback: ReplyWrapper, @JvmField val kind: Int) : Runnable {
    override fun run() = callback.success(null)
}
