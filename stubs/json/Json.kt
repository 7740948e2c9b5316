// Stand-in for JSON helpers: a config builder, a tree node, a text transport and the response-parser interface.
package json

import model.ResponseModel
import org.json.JSONObject
import org.json.JSONTokener

class JsonConfigBuilder {
    @JvmField var ignoreUnknownKeys = false
}

open class JsonNode(@JvmField val content: Any?)

class JsonTransport {
    fun decode(type: Any?, body: String): Any? = JSONTokener(body).nextValue()
}

interface ModelJsonParser {
    fun parse(json: JSONObject): ResponseModel
}
