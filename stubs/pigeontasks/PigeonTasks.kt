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

// Store service task: kind 2 sets the index configuration (JSON text), kind 6 commits a list of writes.
class ArgsTask(@JvmField val handle: pigeon.RequestHandle?, @JvmField val args: Any?, @JvmField val callback: ReplyWrapper, @JvmField val kind: Int) : Runnable {
    override fun run() = synchronized(pigeon.StoreHost) {
        val store = pigeon.StoreHost.of(handle)
        try {
            if (kind == 2) store.indexConfig = org.json.JSONObject(args as String)
            if (kind == 6) store.documents.addAll(args as List<*>)
            callback.success(null)
        } catch (e: Exception) {
            callback.error(e)
        }
    }
}
