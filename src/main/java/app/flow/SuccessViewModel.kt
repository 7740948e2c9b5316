package app.flow

import androidx.lifecycle.ViewModel
import app.content.SuccessContent
import app.state.StateSource
import app.usecase.ItemListLoader
import app.usecase.ManifestLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// Success screen: optional custom texts and the payload state.
class SuccessViewModel(@JvmField val manifestLoader: ManifestLoader, @JvmField val itemListLoader: ItemListLoader) : ViewModel() {
    @JvmField val successContent = MutableStateFlow<SuccessContent?>(null)
    @JvmField val state = MutableStateFlow(SuccessState(StateSource.Loading(), StateSource.Loading<Any?>()))
}

// Builds the payload when the success screen starts; a failure is kept as the payload state.
class SuccessLaunchBlock(@JvmField val vm: SuccessViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) {
        val payload = try {
            StateSource.Ready(buildSuccessPayload(vm.manifestLoader, vm.itemListLoader, vm))
        } catch (e: Exception) {
            StateSource.Failed(e)
        }
        vm.state.update { it.copy(payload = payload) }
    }
}

// A screen view model whose first load fills state.
open class LoadingViewModel(@JvmField val loader: suspend () -> Any?) : ViewModel() {
    @JvmField val state = MutableStateFlow<StateSource<Any?>>(StateSource.Loading())

    suspend fun load() {
        state.value = try { StateSource.Ready(loader()) } catch (e: Exception) { StateSource.Failed(e) }
    }
}

// Starts a screen's first load.
open class LoadBlock(@JvmField val vm: LoadingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) = vm.load()
}
