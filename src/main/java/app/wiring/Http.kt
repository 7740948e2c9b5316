/*
 * Request model with millisecond timeouts, method names, and a request that encodes its params as
 * form pairs.
 */
package app.wiring

import java.io.OutputStream
import java.net.URLEncoder

object HttpConstants {
    const val CONNECT_TIMEOUT = 30_000
    const val READ_TIMEOUT = 80_000
}

enum class HttpMethod(@JvmField val code: String) { GET("GET"), POST("POST"), DELETE("DELETE") }

/**
 * One HTTP request: GET sends [params] in the query, POST writes them as a form body.
 */
open class HttpRequest(
    @JvmField val method: HttpMethod,
    @JvmField val url: String,
    @JvmField val params: Map<String, Any?> = emptyMap(),
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val postHeaders: Map<String, String>? = null,
    @JvmField val shouldCache: Boolean = false,
) {
    /**
     * Key and value are URL-encoded as UTF-8; a null value becomes "null". For example, {a=1, b=x
     * y} gives a=1&b=x+y.
     */
    fun query() = params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }

    /**
     * For POST or empty params, url is kept as is; otherwise the query follows a '?'.
     */
    fun fullUrl() = if (method == HttpMethod.POST || params.isEmpty()) url else "$url?${query()}"

    /**
     * toByteArray defaults to UTF-8.
     */
    open fun writePostBody(out: OutputStream) = out.write(query().toByteArray())
}
