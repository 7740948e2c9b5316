// Stand-in for analytics: named events, event metadata, the request factory and a controller whose executor keeps requests.
package analytics

import android.content.Context

data class AnalyticsEvent(@JvmField val name: String, @JvmField val params: Map<*, *>? = null) {
    companion object { @JvmField val ACCOUNTS_SELECTED = AnalyticsEvent("click.accounts_selected") }
}

class EventMetadata(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val defaults: Int = 0)

class AnalyticsRequester(@JvmField val context: Context?, @JvmField val provider: Any?, @JvmField val productUsage: Set<String>) {
    data class Request(val event: Any?, val productUsageTokens: Set<String>, val sourceType: String?, val errorMessage: String?)

    fun createRequest(event: Any?, productUsageTokens: Set<String> = emptySet(), sourceType: String? = null, errorMessage: String? = null) =
        Request(event, productUsageTokens, sourceType, errorMessage)
}

class PaymentController(@JvmField val analytics: AnalyticsRequester, @JvmField val analyticsExecutor: Executor = Executor()) {
    class Executor {
        @JvmField val sent = ArrayList<Any?>()
        /**
         * Keeps each request in sent instead of sending it in the background, as the real
         * analytics request executor does.
         */
        fun executeAsync(request: Any?) { sent.add(request) }
    }

    fun errorMessage(result: Result<*>) = result.exceptionOrNull()?.message
}
