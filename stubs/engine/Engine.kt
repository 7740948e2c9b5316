// Stand-in for the engine host's messenger: keeps channel handlers and routes sent messages to them.
package engine

import messaging.BinaryMessageHandler
import messaging.Messenger
import java.nio.ByteBuffer

fun interface BinaryReply { fun reply(reply: ByteBuffer?) }

/**
 * Sends reach this object's own handlers, unlike Flutter, which delivers them to Dart code.
 */
class EngineMessenger : Messenger {
    @JvmField val handlers = HashMap<String, BinaryMessageHandler>()

    override fun send(channel: String, message: ByteBuffer?, reply: BinaryReply?) {
        val handler = synchronized(handlers) { handlers[channel] }
        if (handler != null && message != null) handler.onBinaryMessage(message, reply ?: BinaryReply {})
        else reply?.reply(null)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessageHandler?) {
        synchronized(handlers) { if (handler == null) handlers.remove(channel) else handlers[channel] = handler }
    }
}
