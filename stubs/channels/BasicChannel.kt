// Stand-in for a basic message channel on the engine messenger: keeps its name, codec and handler, and registers
// a message handler on the messenger: each message is decoded with the codec and the handler's reply encoded back.
package channels

import calls.ChannelCall
import messaging.BinaryMessageHandler
import messaging.MessageCodec
import messaging.MessageHandler
import messaging.Messenger
import messaging.Responder

class BasicChannel(
    @JvmField val messenger: Messenger,
    @JvmField val name: String,
    @JvmField val codec: Any?,
    @JvmField var handler: Any?,
    flags: Int,
) {
    init {
        (handler as? MessageHandler)?.let { h ->
            val messages = codec as MessageCodec
            messenger.setMessageHandler(name, BinaryMessageHandler { message, reply ->
                val call = ChannelCall(null)
                call.responder = Responder { reply.reply(messages.encodeMessage(it)) }
                h.onMessage(messages.decodeMessage(message), call)
            })
        }
    }
}
