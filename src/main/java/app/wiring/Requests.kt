package app.wiring

import actions.RequestAction
import android.content.Context
import core.Logger
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import telemetry.TelemetrySink
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext

/** Settings value handed out unchanged by SourceProvider. */
open class k_2

/** Network settings of the API service, read from the application context. */
class RequestSettings(@JvmField val context: Context)

/** Supplies the request settings for the wrapped application context. */
class L_2(@JvmField val context: Factory<*>) : Provider<Any?> {
    override fun get() = RequestSettings(context.get() as Context)
}

/** Executes API requests; SessionRepository receives one. */
interface RequestExecutor

class ApiService(
    @JvmField val context: Context,
    @JvmField val loader: ItemLoader,
    @JvmField val logger: Logger,
    @JvmField val settings: RequestSettings,
    @JvmField val telemetry: TelemetrySink,
) : RequestExecutor

/** Builds API requests over the inputs it was given. */
open class ApiRequestFactory(vararg @JvmField val deps: Any?)

open class ReportRequestFactory

data class ApiKeyOptions(val apiKey: String, val flags: Int, val accountId: String?)

/** A request made of entries; perform sends one entry and gives its result. */
interface NetworkRequest {
    fun entries(): List<*>
    fun perform(entry: Any?): Any?
}

sealed interface ConnectionSource { object Default : ConnectionSource }

class DelayPolicy(@JvmField val retries: Int)

/**
 * Performs every entry of the action's request, at most [concurrency] at a time, and returns the
 * results in entry order.
 */
class ExecutionBlock(
    @JvmField val action: RequestAction,
    @JvmField val entries: List<*>,
    @JvmField val concurrency: Int,
    @JvmField val loader: ItemLoader,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val request = action.request as NetworkRequest
        val gate = Semaphore(concurrency)
        return entries.map { scope.async { gate.withPermit { request.perform(it) } } }.awaitAll()
    }
}

/**
 * Sends requests on [workContext] without making the caller wait; a failed send is logged.
 */
class BackgroundRequestExecutor(@JvmField val logger: Logger, @JvmField val workContext: CoroutineContext) {
    fun a(request: HttpRequest): Job = CoroutineScope(workContext).launch {
        try {
            val connection = URL(request.fullUrl()).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = HttpConstants.CONNECT_TIMEOUT
                connection.readTimeout = HttpConstants.READ_TIMEOUT
                connection.requestMethod = request.method.code
                request.headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
                if (request.method == HttpMethod.POST) {
                    connection.doOutput = true
                    connection.outputStream.use { request.writePostBody(it) }
                }
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            logger.error("Request failed: ${request.url}", e)
        }
    }
}
