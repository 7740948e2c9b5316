// Stand-in for the coroutine-suspended marker holder; hands on the standard library's marker.
package intrinsics

object CoroutineMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
