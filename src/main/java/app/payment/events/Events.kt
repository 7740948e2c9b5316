package app.payment.events

import app.payment.selection.PaymentMethodSelectionState
import app.payment.selection.StateMachineHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** Event queue of the sheet: started once, its work runs in scope. */
class EventQueue(val scope: CoroutineScope) {
    val isStarted = AtomicBoolean(false)
    val events = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
}

class ActionSink(val stateMachine: StateMachineHolder)

class SelectionSink(val selection: PaymentMethodSelectionState, val replace: Boolean)

/** Launched once per queue: runs fn, which queues its sink, then takes each queued sink in turn and applies it. */
@Suppress("UNCHECKED_CAST")
class LaunchCallback(val fn: Any?, val dispatcher: EventQueue, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fn as (Any?) -> Any?)(dispatcher)
        for (sink in dispatcher.events) when (sink) {
            is ActionSink -> sink.stateMachine.run()
            is SelectionSink -> sink.selection.viewModel.selectionState.value = sink.selection
        }
    }
}
