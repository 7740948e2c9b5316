// Stand-in for API response parsers: the parser interface, a payment-method parser and JSON array helpers.
package parsers

import com.bumptech.glide.c_2
import models.ApiModel
import org.json.JSONArray
import org.json.JSONObject

interface ModelParser {
    fun parse(json: JSONObject): ApiModel
}

class ParsedPaymentMethod(id: String?, type: String?, @JvmField val json: JSONObject) :
    model.PaymentMethodModel(id, type), ApiModel

class ModelJsonParser(@JvmField val kind: Int) {
    fun parse(json: JSONObject) = ParsedPaymentMethod(c_2.R(json, "id"), c_2.R(json, "type"), json)
}

object ParserUtils {
    @JvmStatic fun jsonArrayToList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else List(array.length()) { array.getString(it) }
}
