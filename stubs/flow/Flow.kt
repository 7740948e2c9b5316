// Stand-in for the flow configuration and state-flow holders (called members only).
package flow

import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface FlowConfig
interface FlowConfigProvision : Provider<Any?>
interface FlowNavigator

class FlowInteractor(@JvmField val data: Any?, @JvmField val session: Any?, @JvmField val navigator: FlowNavigator, @JvmField val logger: Any?, @JvmField val runtime: Any?)

typealias ValueFlow = StateFlow<Any?>
typealias MutableValueFlow = MutableStateFlow<Any?>

interface MutableFlowState { fun getValue(): Any? }

class MutableFlow(initial: Any?) : MutableFlowState {
    private val state = MutableStateFlow(initial)
    override fun getValue() = state.value
    fun compareAndSet(expected: Any?, next: Any?) = state.compareAndSet(expected, next)
}

object StateFlows { @JvmStatic fun create(initial: Any?) = MutableFlow(initial) }
