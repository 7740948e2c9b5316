// Stand-in for JSON helpers: a config builder, a tree node, a text transport and the response-parser interface.
package json

import model.ResponseModel
import org.json.JSONObject

class JsonConfigBuilder {
    @JvmField var ignoreUnknownKeys = false
}

open class JsonNode(@JvmField val content: Any?)

class JsonTransport {
    fun decode(type: serializer.ContentType, body: String): Any? = serialization.JsonCodec().decode(type.deserializer, body)
}

interface ModelJsonParser {
    fun parse(json: JSONObject): ResponseModel
}
