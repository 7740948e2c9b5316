/*
 * Builds read-only state flows. stateOf wraps a fixed value. map and combine return a DerivedFlow
 * whose value reruns fn on each read and whose collection follows upstream emissions, dropping
 * consecutive repeats.
 */
package app.flow.ops

import app.flow.derived.DerivedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.coroutines.flow.map as mapFlow

object FlowOps {
    @JvmStatic fun stateOf(value: Any?): StateFlow<Any?> = MutableStateFlow(value).asStateFlow()

    @JvmStatic fun map(flow: StateFlow<Any?>, fn: (Any?) -> Any?): DerivedFlow = DerivedFlow({ fn(flow.value) }, flow.mapFlow { fn(it) })

    @JvmStatic fun combine(first: StateFlow<Any?>, second: StateFlow<Any?>, fn: (Any?, Any?) -> Any?): DerivedFlow =
        DerivedFlow({ fn(first.value, second.value) }, combineFlows(first, second) { a, b -> fn(a, b) })
}
