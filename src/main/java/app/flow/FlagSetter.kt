package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import targets.CallbackOwner
import targets.CallbackTarget

// Coroutine body that updates the target with 0 and then marks the shared flag as set.
class FlagSetter(
    val callback: CallbackOwner,
    val flag: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (callback as CallbackTarget).update(0)
        // Set only after update returns; if update throws, the flag stays false.
        flag.element = true
    }
}
