// Stand-in for the engine's message channel plumbing: handler interfaces, codecs and the messenger.
package messaging

import calls.ChannelCall
import callresult.MethodResult
import engine.BinaryReply
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import org.json.JSONObject
import org.json.JSONTokener

interface Messenger {
    fun send(channel: String, message: ByteBuffer?, reply: BinaryReply?)
    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)
}

fun interface BinaryMessageHandler { fun onBinaryMessage(message: ByteBuffer, reply: BinaryReply) }
fun interface MessageHandler { fun onMessage(message: Any?, reply: ChannelCall) }
fun interface MethodCallHandler { fun onMethodCall(call: ChannelCall, result: MethodResult) }
fun interface Responder { fun reply(value: Any?) }

interface Codec

object BinaryCodec {
    @JvmStatic fun decode(message: ByteBuffer?): ByteBuffer? = message
}

class JsonMessageCodec private constructor() : Codec {
    fun encodeMessage(message: Any?): ByteBuffer? =
        message?.let { ByteBuffer.wrap(JSONObject.wrap(it).toString().toByteArray(StandardCharsets.UTF_8)) }

    fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null) return null
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        return JSONTokener(String(bytes, StandardCharsets.UTF_8)).nextValue()
    }

    companion object { @JvmField val INSTANCE = JsonMessageCodec() }
}

class JsonMethodCodec private constructor() : Codec {
    companion object { @JvmField val INSTANCE = JsonMethodCodec() }
}

class StandardCodec private constructor() : Codec {
    companion object { @JvmField val INSTANCE = StandardCodec() }
}
