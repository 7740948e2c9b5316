package app.flow.ops

import app.flow.derived.DerivedFlow
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.coroutines.flow.map as mapFlow

object FlowOps {
    @JvmStatic fun stateOf(value: Any?): Wb.Q = Wb.Q(Wb.j0_2(value))

    @JvmStatic fun map(flow: Wb.h0_2, fn: (Any?) -> Any?): DerivedFlow = DerivedFlow({ fn(flow.value) }, flow.mapFlow { fn(it) })

    @JvmStatic fun combine(first: Wb.h0_2, second: Wb.h0_2, fn: (Any?, Any?) -> Any?): DerivedFlow =
        DerivedFlow({ fn(first.value, second.value) }, combineFlows(first, second) { a, b -> fn(a, b) })
}
