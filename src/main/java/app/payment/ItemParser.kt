package app.payment

import models.ApiModel
import org.json.JSONObject
import parsers.ModelJsonParser

/** Parses one element of a list response's "data" array; a missing (non-object) element throws. */
class ItemParser(@JvmField val kind: Int) {
    fun parse(json: JSONObject?): ApiModel = ModelJsonParser(kind).parse(requireNotNull(json) { "List item is not an object" })
}
