/*
 * Suspend blocks that write into a StateHolder's state flow, plus a recorded footer. Both blocks
 * ignore the scope and the completion argument.
 */
package app.ui.effects

import app.ui.content.RecordedContent
import app.ui.list.ListContent
import app.ui.state.StateHolder
import kotlinx.coroutines.CoroutineScope

/** Puts the value into the holder. */
class ActivityLambda(val holder: StateHolder, val value: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.state.value = value
    }
}

/** Puts block's result into the holder. */
class ActivityLambda2(val holder: StateHolder, val block: () -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // block is evaluated on each invoke, so running this twice calls it twice.
        holder.state.value = block()
    }
}

/**
 * Recorded as "listFooter" followed by kind, content, onSelect and onCancel.
 */
class FooterContent(val content: ListContent, val onSelect: Any?, val onCancel: Any?, val kind: Int) :
    RecordedContent("listFooter", kind, content, onSelect, onCancel)
