// Stand-in for the consumer-session JSON parser.
package linkparsers

import com.bumptech.glide.c_2
import linkmodel.ConsumerSession
import org.json.JSONObject

object ConsumerSessionJsonParser {
    @JvmStatic fun parse(json: JSONObject): ConsumerSession? = json.optJSONObject("consumer_session")?.let {
        ConsumerSession(c_2.R(it, "client_secret"), c_2.R(it, "email_address"), c_2.R(it, "redacted_formatted_phone_number"))
    }
}
