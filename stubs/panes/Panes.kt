// Stand-in for the pane view model, its confirm/skip coroutines and the execute helper (called members only).
package panes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.Async
import app.async.Fail
import app.async.Loading
import app.async.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UiState(@JvmField val flow: Any?)

open class PaneViewModel(@JvmField val currentPane: flow.MutableFlowState, @JvmField val uiState: UiState) : ViewModel() {
    @JvmField val errors = ArrayList<Throwable>()
    @JvmField val accepted = ArrayList<Boolean>()
    @JvmField val confirmed = ArrayList<Any?>()
    @JvmField val skipped = ArrayList<Any?>()
    @JvmField val completed = ArrayList<Any?>()

    open fun handleError(error: Throwable) {
        errors += error
    }

    open fun onAcceptChanged(accepted: Boolean) {
        this.accepted += accepted
    }

    companion object {
        @JvmStatic
        fun completeStep(viewModel: PaneViewModel, pane: Any?, error: Throwable?, mask: Int) {
            viewModel.completed += pane
        }
    }
}

class ConfirmCoroutine(@JvmField val viewModel: PaneViewModel, @JvmField val pane: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confirmed += pane
    }
}

class SkipCoroutine(@JvmField val viewModel: PaneViewModel, @JvmField val pane: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.skipped += pane
    }
}

open class StateViewModel<S>(initial: S) : ViewModel() {
    @JvmField val state = MutableStateFlow(initial)
}

object ExecuteHelpers {
    // Runs block in the view model's scope, reducing the state with Loading first, then Success or Fail.
    @JvmStatic
    fun <S> execute(viewModel: StateViewModel<S>, block: suspend (CoroutineScope) -> Any?, reducer: (Any?, Any?) -> Any?): Job {
        @Suppress("UNCHECKED_CAST")
        fun reduce(async: Async<*>) = viewModel.state.update { reducer(it, async) as S }
        reduce(Loading<Any?>())
        return viewModel.viewModelScope.launch {
            reduce(
                try {
                    Success(block(this))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Fail<Any?>(e)
                },
            )
        }
    }
}
