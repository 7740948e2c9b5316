// Stand-in for the account picker screen: state, view model and its account-selection coroutine (called members only).
package accountpicker

import androidx.lifecycle.ViewModel
import app.async.Async
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.coroutines.CoroutineScope

class AccountPayload(@JvmField val accountIds: List<String>)

class AccountPickerState(@JvmField val payload: Async<AccountPayload>, @JvmField val selectedIds: Set<String>)

fun interface PickerLogger {
    fun error(message: String, error: Throwable?)
}

class StateHolder(@JvmField val flow: Any?)

open class AccountPickerViewModel(
    @JvmField val stateHolder: StateHolder,
    @JvmField val logger: PickerLogger,
    @JvmField val navigationManager: navigation.NavigationHost,
) : ViewModel() {
    @JvmField val submitted = ArrayList<Set<String>>()

    open fun submitAccounts(ids: Set<String>, updateLocalCache: Boolean) {
        submitted += ids
    }

    companion object {
        @JvmField val PANE = Pane.ACCOUNT_PICKER
    }
}

class AccountSelectionCoroutine(@JvmField val viewModel: AccountPickerViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
