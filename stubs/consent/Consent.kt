// Stand-in for the save-card consent pieces: its data, markers, launched steps and the consent view model.
package consent

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SaveCardData(@JvmField val config: Any?, @JvmField val dispatcher: CoroutineContext) : ViewModel() {
    @JvmField val steps = ArrayList<Any>()
}

class SaveCardState(@JvmField val primaryMarker: String, @JvmField val secondaryMarker: String)

// Each step records itself on the data's step list when it runs.
open class ConsentStep(@JvmField val data: SaveCardData, @JvmField val arg: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        data.steps.add(this)
    }
}

class ChooseAction(data: SaveCardData, secondary: Boolean, c: Continuation<*>?) : ConsentStep(data, secondary)

class MarkDefault(data: SaveCardData, secondary: Boolean, c: Continuation<*>?) : ConsentStep(data, secondary)

class SelectAccount(data: SaveCardData, text: String, c: Continuation<*>?) : ConsentStep(data, text)

class ClearSelection(data: SaveCardData, c: Continuation<*>?) : ConsentStep(data, null)

class ConfirmSave(data: SaveCardData, text: String, c: Continuation<*>?) : ConsentStep(data, text)

open class ConsentViewModel : ViewModel() {
    @JvmField val routes = ArrayList<Any?>()

    companion object {
        @JvmStatic fun navigate(vm: ConsentViewModel, route: Any?, defaults: Int) {
            vm.routes.add(route)
        }
    }
}
