/*
 * Builds one of several network, session and reporting components on each get call, choosing by
 * the integer kind passed in. Each kind uses exactly two providers, and what each one must yield
 * depends on the kind. The results connect to each other: kind 4 creates an ItemLoader that kind 3
 * can consume, and kind 6 expects the BackgroundRequestExecutor that kind 0 creates. Nothing is
 * cached, so every get builds a fresh object.
 */
package app.wiring

import account.AccountCoordinator
import android.content.Context
import app.ui.mapping.ContextualTask
import core.ApiVersion
import core.Logger
import events.EventSink
import dagger.internal.Factory
import dagger.internal.Provider
import model.ApiVersions
import remote.RemoteRepository
import reporting.DefaultErrorReporter
import session.SessionEventHandler
import session.SessionRepository
import kotlin.coroutines.CoroutineContext

/**
 * A lightweight [Factory] implementation whose behavior is determined by an integer [kind].
 * The two source providers are combined differently per kind; see [get].
 */
class ProviderFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int,
) : Factory<Any?> {
    /**
     * A kind outside 0..8 falls to the else branch, which creates a ContextualTask, and a provider
     * yielding the wrong type throws a ClassCastException at the cast.
     */
    override fun get(): Any = when (kind) {
        KIND_REQUEST_EXECUTOR -> {
            val logger = firstProvider.get() as Logger
            val workContext = secondProvider.get() as CoroutineContext
            BackgroundRequestExecutor(
                logger,
                workContext)
        }
        KIND_ACCOUNT_COORDINATOR -> {
            val logger = firstProvider.get() as Logger
            val sessionRepository = secondProvider.get() as SessionRepository
            AccountCoordinator(
                logger,
                sessionRepository
            )
        }
        KIND_SESSION_EVENT_HANDLER -> {
            val eventSink = firstProvider.get() as EventSink
            val logger = secondProvider.get() as Logger
            SessionEventHandler(eventSink, logger)
        }
        KIND_REMOTE_REPOSITORY -> {
            val apiVersion = firstProvider.get() as ApiVersion
            val networkClient = secondProvider.get() as ItemLoader
            // The version string comes from ApiVersion.asString, while kinds 7 and 8 use
            // ApiVersions.DEFAULT instead.
            val version = apiVersion.asString()
            RemoteRepository(networkClient, version)
        }
        KIND_NETWORK_CLIENT -> {
            val workContext = firstProvider.get() as CoroutineContext
            val logger = secondProvider.get() as Logger
            ItemLoader(workContext, logger)
        }
        KIND_API_KEY_OPTIONS -> {
            // The publishable key is cast to a non-null String, the secondary key may be null, and
            // the constant 4 is always passed between them.
            val publishableKey = firstProvider.get() as String
            val secondaryKey = secondProvider.get() as String?
            ApiKeyOptions(publishableKey, 4, secondaryKey)
        }
        KIND_ERROR_REPORTER -> {
            // This needs the concrete BackgroundRequestExecutor type, not just any request
            // executor, or the cast fails.
            val requestExecutor = firstProvider.get() as BackgroundRequestExecutor
            val requestFactory = secondProvider.get() as ReportRequestFactory
            DefaultErrorReporter(requestExecutor, requestFactory)
        }
        // Kinds 7 and 8 produce identical results. Each builds its own private ItemLoader from a
        // logger and a work context, so no client is shared with kind 4.
        KIND_DEFAULT_VERSION_REPOSITORY -> {
            val logger = firstProvider.get() as Logger
            val workContext = secondProvider.get() as CoroutineContext
            val version = ApiVersions.DEFAULT
            val networkClient = ItemLoader(workContext, logger)
            RemoteRepository(networkClient, version)
        }
        KIND_DEFAULT_VERSION_REPOSITORY_SECONDARY -> {
            val logger = firstProvider.get() as Logger
            val workContext = secondProvider.get() as CoroutineContext
            val version = ApiVersions.DEFAULT
            val networkClient = ItemLoader(workContext, logger)
            RemoteRepository(networkClient, version)
        }
        else -> {
            // Any unlisted kind lands here and receives the fixed value 10 along with the context
            // and work context.
            val context = firstProvider.get() as Context
            val workContext = secondProvider.get() as CoroutineContext
            ContextualTask(10, context, workContext)
        }
    }

    /**
     * These constants are private, so callers pass the raw number, such as 4 to build an
     * ItemLoader.
     */
    companion object {
        private const val KIND_REQUEST_EXECUTOR = 0
        private const val KIND_ACCOUNT_COORDINATOR = 1
        private const val KIND_SESSION_EVENT_HANDLER = 2
        private const val KIND_REMOTE_REPOSITORY = 3
        private const val KIND_NETWORK_CLIENT = 4
        private const val KIND_API_KEY_OPTIONS = 5
        private const val KIND_ERROR_REPORTER = 6
        private const val KIND_DEFAULT_VERSION_REPOSITORY = 7
        private const val KIND_DEFAULT_VERSION_REPOSITORY_SECONDARY = 8
    }
}
