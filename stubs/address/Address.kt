// Stand-in for the address element view models, their tasks and screen content (called members only).
package address

import androidx.lifecycle.ViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class AutocompleteViewModel : ViewModel() {
    @JvmField val query = MutableStateFlow("")
}

class AddressFormViewModel : ViewModel() {
    @JvmField val checked = MutableStateFlow(false)
}

/** Task that stores a new autocomplete query. */
class QueryChangedTask(@JvmField val viewModel: AutocompleteViewModel, @JvmField val text: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.query.emit(text)
}

/** Task that stores the new checkbox value. */
class CheckboxChangedTask(@JvmField val viewModel: AddressFormViewModel, @JvmField val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checked.emit(value)
}

/** Composable content of an address screen: 0 the input form, 1 the autocomplete screen. */
class AddressScreenContent(@JvmField val activity: AddressElementActivity, @JvmField val kind: Int)
