package platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import runtime.ViewModelRef

/** Lifecycle observer that keeps the observed lifecycle's current state in [state]. */
class StateObserver(@JvmField val state: ViewModelRef, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event.targetState
    }
}
