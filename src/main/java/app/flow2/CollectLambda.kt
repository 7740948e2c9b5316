package app.flow2

import kotlinx.coroutines.flow.Flow

/** Collects [source], passing each value to [callback]. */
suspend fun collectEvents(source: Flow<Any?>, callback: D2.i_2<Any?>) {
    // Kind 0 hands each value unchanged to callback.accept.
    source.collect(EventDispatcher(callback, 0))
}
