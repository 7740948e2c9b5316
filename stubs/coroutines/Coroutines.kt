// Stand-in for coroutine helpers: a job handle, a launcher, a completion signal and a latest-value source.
package coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias JobHandle = Job

class CompletionSignal(private val deferred: CompletableDeferred<Unit> = CompletableDeferred()) :
    CompletableDeferred<Unit> by deferred

class ValueSource(@JvmField val flow: StateFlow<Float>) {
    fun latest(): Float = flow.value
}

object TaskLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
