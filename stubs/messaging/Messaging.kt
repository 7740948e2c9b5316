// Stand-in for the engine's message channel plumbing: handler interfaces, codecs and the messenger.
package messaging

import calls.ChannelCall
import callresult.MethodResult
import engine.BinaryReply
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import org.json.JSONArray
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

/** Turns one message into bytes and back. */
interface MessageCodec : Codec {
    fun encodeMessage(message: Any?): ByteBuffer?
    fun decodeMessage(message: ByteBuffer?): Any?
}

/** An error reply of a method call: code, message and details. */
class MethodCallError(@JvmField val code: String?, message: String?, @JvmField val details: Any?) : RuntimeException(message)

/** Method calls as a {"method", "args"} map, replies as [result] or [code, message, details], written with [messages]. */
interface MethodCodec : Codec {
    val messages: MessageCodec

    fun encodeMethodCall(call: ChannelCall): ByteBuffer = messages.encodeMessage(hashMapOf("method" to call.name, "args" to call.payload))!!

    fun decodeMethodCall(message: ByteBuffer): ChannelCall {
        val map = messages.decodeMessage(message) as? Map<*, *>
        return ChannelCall(map?.get("method") as? String ?: throw IllegalArgumentException("Method call corrupted"), map["args"])
    }

    fun encodeSuccessEnvelope(result: Any?): ByteBuffer = messages.encodeMessage(arrayListOf(result))!!

    fun encodeErrorEnvelope(code: String?, message: String?, details: Any?): ByteBuffer =
        messages.encodeMessage(arrayListOf(code, message, details))!!

    // The result of a success envelope; an error envelope throws MethodCallError.
    fun decodeEnvelope(envelope: ByteBuffer): Any? {
        val list = messages.decodeMessage(envelope) as? List<*>
        if (list?.size == 1) return list[0]
        if (list?.size == 3) throw MethodCallError(list[0] as String?, list[1] as String?, list[2])
        throw IllegalArgumentException("Envelope corrupted")
    }
}

object BinaryCodec {
    @JvmStatic fun decode(message: ByteBuffer?): ByteBuffer? = message
}

/** JSON text in UTF-8; objects decode to HashMap, arrays to ArrayList. */
class JsonMessageCodec private constructor() : MessageCodec {
    override fun encodeMessage(message: Any?): ByteBuffer? =
        message?.let { ByteBuffer.wrap(text(it).toByteArray(StandardCharsets.UTF_8)) }

    override fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null || !message.hasRemaining()) return null
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        // Gives HashMap and ArrayList and ignores trailing text here; Flutter's JSONMessageCodec
        // returns the org.json values from nextValue and rejects trailing content.
        return plain(JSONTokener(String(bytes, StandardCharsets.UTF_8)).nextValue())
    }

    private fun text(value: Any?): String = when (val v = JSONObject.wrap(value)) {
        null -> "null"
        is String -> JSONObject.quote(v)
        else -> v.toString()
    }

    private fun plain(v: Any?): Any? = when (v) {
        is JSONObject -> HashMap<String, Any?>().also { m -> v.keys().forEach { m[it] = plain(v.opt(it)) } }
        is JSONArray -> ArrayList<Any?>().also { l -> for (i in 0 until v.length()) l.add(plain(v.opt(i))) }
        JSONObject.NULL -> null
        else -> v
    }

    companion object { @JvmField val INSTANCE = JsonMessageCodec() }
}

class JsonMethodCodec private constructor() : MethodCodec {
    override val messages: MessageCodec get() = JsonMessageCodec.INSTANCE

    companion object { @JvmField val INSTANCE = JsonMethodCodec() }
}

/** Typed binary values: a tag byte, then the value (sizes as 4-byte ints, strings in UTF-8); also a method codec over itself. */
open class StandardCodec protected constructor() : MessageCodec, MethodCodec {
    /**
     * Method calls and envelopes take MethodCodec's map and list forms here; Flutter's
     * StandardMethodCodec writes the name and then the arguments, and starts each envelope with a
     * 0 (success) or 1 (error) byte.
     */
    override val messages: MessageCodec get() = this

    override fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) return null
        val bytes = ByteArrayOutputStream()
        write(DataOutputStream(bytes), message)
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    override fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null || !message.hasRemaining()) return null
        val value = read(message.order(ByteOrder.BIG_ENDIAN))
        require(!message.hasRemaining()) { "Message corrupted" }
        return value
    }

    /**
     * Big-endian, with fixed 4-byte sizes and its own tags here, unlike Flutter's
     * StandardMessageCodec, which uses native byte order, 1-, 3- or 5-byte sizes, 8-byte-aligned
     * doubles and tags such as 7 for strings and 13 for maps.
     */
    protected open fun write(out: DataOutputStream, v: Any?) {
        when (v) {
            null -> out.writeByte(0)
            true -> out.writeByte(1)
            false -> out.writeByte(2)
            is Int, is Short, is Byte -> { out.writeByte(3); out.writeInt((v as Number).toInt()) }
            is Long -> { out.writeByte(4); out.writeLong(v) }
            is Float, is Double -> { out.writeByte(5); out.writeDouble((v as Number).toDouble()) }
            is CharSequence, is ByteArray -> {
                val b = if (v is ByteArray) v else v.toString().toByteArray(StandardCharsets.UTF_8)
                out.writeByte(if (v is ByteArray) 7 else 6); out.writeInt(b.size); out.write(b)
            }
            is Collection<*> -> { out.writeByte(8); out.writeInt(v.size); v.forEach { write(out, it) } }
            is Map<*, *> -> { out.writeByte(9); out.writeInt(v.size); v.forEach { (k, x) -> write(out, k); write(out, x) } }
            else -> throw IllegalArgumentException("Unsupported value: $v")
        }
    }

    protected fun read(b: ByteBuffer): Any? = read(b.get().toInt() and 0xFF, b)

    protected open fun read(tag: Int, b: ByteBuffer): Any? = when (tag) {
        0 -> null
        1 -> true
        2 -> false
        3 -> b.int
        4 -> b.long
        5 -> b.double
        6, 7 -> ByteArray(b.int).also { b.get(it) }.let { if (tag == 6) String(it, StandardCharsets.UTF_8) else it }
        8 -> ArrayList<Any?>().apply { repeat(b.int) { add(read(b)) } }
        9 -> HashMap<Any?, Any?>().apply { repeat(b.int) { put(read(b), read(b)) } }
        else -> throw IllegalArgumentException("Message corrupted")
    }

    companion object { @JvmField val INSTANCE = StandardCodec() }
}
