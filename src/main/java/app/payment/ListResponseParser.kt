/*
 * Turns the "data" array of a response into a ModelList by running each element through one shared
 * item parser.
 */
package app.payment

import intents.ModelList
import models.ApiModel
import org.json.JSONArray
import org.json.JSONObject
import parsers.ModelParser

/**
 * Parses "data" list from the JSON.
 */
class ListResponseParser : ModelParser {
    override fun parse(json: JSONObject): ApiModel {
        // A missing "data" array gives an empty list, and any failure on one element discards
        // every item, never a partial list.
        return runCatching {
            val data = json.optJSONArray("data") ?: JSONArray()
            (0 until data.length()).map { i ->
                itemParser.parse(data.optJSONObject(i))
            }
        }.getOrElse { emptyList() }.let { list ->
            ModelList(list)
        }
    }
    companion object {
        @JvmField
        val itemParser = ItemParser(0)
    }
}
