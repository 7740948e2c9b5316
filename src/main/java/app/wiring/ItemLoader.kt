/*
 * Runs a request's entries on the given coroutine context by wrapping the request in a
 * RequestAction and handing both to an ExecutionBlock through withContext.
 */
package app.wiring

import actions.RequestAction
import core.Logger
import core.Loggers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Network client that executes a [NetworkRequest] on [workContext].
 */
class ItemLoader(
    val workContext: CoroutineContext,
    val logger: Logger = Loggers.fallback,
) {
    val state: ConnectionSource = ConnectionSource.Default
    val cache: DelayPolicy = DelayPolicy(0)

    suspend fun loadItems(request: NetworkRequest): Any? {
        val entries = request.entries()
        val action = RequestAction(7, this, request)
        return withContext(workContext, ExecutionBlock(action, entries, concurrency, this))
    }

    companion object {
        /**
         * This value is passed to every ExecutionBlock as its concurrency argument.
         */
        const val concurrency = 3
    }
}
