// Stand-in for the JSON codec: decodes a string with a deserializer, reading the tree with org.json.
package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Decodes through a small tree decoder over org.json values: keys the descriptor lacks are
 * ignored, missing fields are skipped, and decodeString accepts any node by taking its text.
 */
class JsonCodec {
    fun decode(deserializer: DeserializationStrategy<*>, json: String): Any? = deserializer.deserialize(TreeDecoder(JSONTokener(json).nextValue()))
}

// Decodes node; inside a structure, e is the element being read. Unknown keys are skipped.
@OptIn(ExperimentalSerializationApi::class)
private class TreeDecoder(private val node: Any?) : AbstractDecoder() {
    override val serializersModule = EmptySerializersModule()
    private var i = -1
    private var e: Any? = node
    override fun decodeNotNullMark() = e != null && e !== JSONObject.NULL
    override fun decodeValue(): Any = e!!
    override fun decodeString() = e.toString()
    override fun decodeBoolean() = e as Boolean
    override fun decodeInt() = (e as Number).toInt()
    override fun decodeLong() = (e as Number).toLong()
    override fun decodeDouble() = (e as Number).toDouble()
    override fun decodeFloat() = (e as Number).toFloat()
    override fun decodeEnum(enumDescriptor: SerialDescriptor) = enumDescriptor.getElementIndex(e.toString())
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = TreeDecoder(e)
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        val n = node
        if (n is JSONArray && ++i < n.length()) { e = n.opt(i); return i }
        if (n is JSONObject) while (++i < descriptor.elementsCount) {
            val k = descriptor.getElementName(i)
            if (n.has(k)) { e = n.opt(k); return i }
        }
        return CompositeDecoder.DECODE_DONE
    }
}
