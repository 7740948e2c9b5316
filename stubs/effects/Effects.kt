// Stand-in for effect disposers and the effect runner.
package effects

import androidx.compose.runtime.DisposableEffectResult

// kind 6: removes a lifecycle observer from its holder; kind 7: removes a destination listener from a nav host.
class DisposeHandle(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (owner as navhost.LifecycleHolder).lifecycle.removeObserver(observer as androidx.lifecycle.LifecycleObserver)
            7 -> (owner as navhost.NavigationHost).listeners.remove(observer)
        }
    }
}

object EffectRunner {
    @JvmField val dispatched = ArrayList<Any?>()

    fun dispatch(target: Any?) {
        dispatched.add(target)
    }
}
