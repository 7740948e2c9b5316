// Stand-in for the customer analytics pieces: repository, request factory, providers, integration mode (called members only).
package D8

import app.wiring.BackgroundRequestExecutor
import app.wiring.HttpMethod
import app.wiring.HttpRequest
import inject.Forward

class a0_2(@JvmField val f_3: BackgroundRequestExecutor, @JvmField val h: b_2)

// Builds analytics GET requests against the given endpoint.
open class b_2(@JvmField val url: String) {
    fun request(event: Any?, tokens: Set<*>) =
        HttpRequest(HttpMethod.GET, url, mapOf("event" to event.toString(), "product_usage" to tokens.joinToString(",")))

    companion object {
        @JvmStatic fun c(f: b_2, event: Any?, tokens: Set<*>, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int) = f.request(event, tokens)
    }
}

class b0_2(vararg deps: Any?) : Forward(*deps)
class c_2(vararg deps: Any?) : Forward(*deps)
class d_2(vararg deps: Any?) : Forward(*deps)

enum class e_2 { PaymentElement }
