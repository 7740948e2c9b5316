// Stand-in for the flow-combine helper; forwards to kotlinx.coroutines' combineTransform.
package Xb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

object c_2 {
    // Each round copies the latest values into a fresh array from factory, then runs transform on it.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: () -> Array<Any?>?, transform: Any, collector: FlowCollector<Any?>, cont: Continuation<Unit>, flows: Array<Flow<Any?>>): Any? {
        val t = transform as suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
        val block: suspend () -> Unit = {
            combineTransform<Any?, Any?>(flows.asList()) { v -> t(this, v.copyInto(factory() ?: arrayOfNulls(v.size))) }.collect(collector)
        }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}
