// Stand-in for the store's streams (state, close status, backoff), reachability, connectivity watcher and logged headers.
package stream

/**
 * StreamBase.close only stores the next state and status; nothing here opens connections or
 * schedules backoff.
 */
enum class StreamState { Initial, Starting, Open, Error, Backoff }

enum class Reachability { REACHABLE, UNREACHABLE }

open class StreamBase {
    @JvmField var state = StreamState.Initial
    @JvmField var closeStatus: Any? = null
    @JvmField var backoffInhibited = false

    fun isStarted() = state == StreamState.Starting || state == StreamState.Open || state == StreamState.Backoff

    fun close(next: StreamState, status: Any?) {
        state = next
        closeStatus = status
    }

    fun inhibitBackoff() { backoffInhibited = true }
}

class WriteChannel : StreamBase()

class WatchChannel : StreamBase()

class ConnectivityWatcher(@JvmField val context: Any?, @JvmField val connectivityManager: Any?)

object HeaderWhitelist {
    @JvmField val LOGGED_HEADERS: Set<String> = setOf("date", "server", "content-type", "x-request-id")
}
