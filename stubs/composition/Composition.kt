// Stand-in for composition internals: content lambdas, group indexes and the frame-clock scheduler state.
package composition

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class ComposableContent(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)

class GroupEntry(@JvmField val key: Any, @JvmField val objectKey: Any?)

class GroupList(@JvmField val entries: List<Any?>)

data class CompoundKey(val key: Any?, val objectKey: Any?)

class GroupIndex(@JvmField val map: Any?)

enum class SchedulerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class CompositionScheduler {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableStateFlow(SchedulerState.Idle)
    @JvmField var closeCause: Throwable? = null
    @JvmField var frameAwaiter: Continuation<Unit>? = null

    fun takeFrameAwaiter(): Continuation<Unit>? = frameAwaiter.also { frameAwaiter = null }
}
