// Stand-in for the account picker: model, state, loaded payload, selection reducer and the follow-up launched on a click.
package accounts

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

data class AccountPayload(@JvmField val selectionMode: Mode, @JvmField val autoSubmit: Boolean) {
    enum class Mode { Single, Multiple }
}

data class AccountState(@JvmField val payload: AtomicReference<AccountPayload?>, @JvmField val selectedIds: Set<String>)

// Reducer that replaces the selected ids.
class AccountSelection(@JvmField val ids: Set<String>, @JvmField val kind: Int) : (AccountState) -> AccountState {
    override fun invoke(s: AccountState) = s.copy(selectedIds = ids)
}

open class AccountModel(@JvmField val logger: core.Logger, initial: AccountState) : ViewModel() {
    @JvmField val state = MutableStateFlow(initial)
    @JvmField val launched = ArrayList<List<Any?>>()
    fun setState(reducer: (AccountState) -> AccountState) = state.update(reducer)
}

// Hands the new and previous selection to the model.
class AccountLaunch(
    @JvmField val selected: Set<String>, @JvmField val previous: Set<String>, @JvmField val model: AccountModel,
    @JvmField val autoSubmit: Boolean, c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(s: CoroutineScope) { model.launched.add(listOf(selected, previous, autoSubmit)) }
}
