@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
package app.flow.derived

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** State derived from upstream states: value is recomputed on each read, collection follows upstream changes. */
class DerivedFlow(private val read: () -> Any?, private val changes: Flow<Any?>) : StateFlow<Any?> {
    override val value get() = read()

    override val replayCache get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        changes.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
