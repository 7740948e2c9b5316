package app.flow

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// A state of the flow, held by StateHolder.
interface FlowState

// Parameters of the token step: the providers it is built from.
class E_2(@JvmField vararg val deps: Any?) : FlowState

// Loads payloads; failures are reported to logger.
class PayloadRetriever(@JvmField val logger: core.Logger)

object StateFlows {
    // A state flow whose value is fn applied to the source's current value.
    @JvmStatic fun <T, R> mapState(source: StateFlow<T>, fn: (T) -> R): StateFlow<R> = object : StateFlow<R> {
        override val value get() = fn(source.value)
        override val replayCache get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<R>): Nothing {
            source.map(fn).distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
}
