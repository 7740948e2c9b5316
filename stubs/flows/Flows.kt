// Stand-in for flow helpers: constant and mapped state flows, and the flow types sheet state is built from.
package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

typealias ObservableFlow = StateFlow<Any?>
typealias SharedValueFlow = StateFlow<Any?>
typealias ValueStateFlow = StateFlow<Any?>

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class MappedStateFlow(val source: StateFlow<*>, val transform: (Any?) -> Any?) : StateFlow<Any?> {
    override val value: Any? get() = transform(source.value)
    override val replayCache: List<Any?> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.map { transform(it) }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

object ValueFlows {
    @JvmStatic fun mapped(source: StateFlow<*>, transform: (Any?) -> Any?): StateFlow<Any?> = MappedStateFlow(source, transform)
    @JvmStatic fun constant(value: Any?): StateFlow<Any?> = MutableStateFlow(value).asStateFlow()
}
