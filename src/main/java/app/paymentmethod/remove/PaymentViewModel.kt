package app.paymentmethod.remove

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.strings.DisplayMessage
import app.model.PaymentMethod
import app.state.PaymentEventAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class PaymentViewModel(
    val arguments: Arguments,
    private val remove: suspend (PaymentMethod) -> Throwable?,
    private val default: DisplayMessage? = null,
) : ViewModel() {
    class Arguments(val paymentMethod: PaymentMethod)

    class Events {
        val channel = Channel<PaymentEventAction>(Channel.UNLIMITED)

        fun send(action: PaymentEventAction) {
            channel.trySend(action)
        }
    }

    @JvmField var currentValue = false
    @JvmField val events = Events()
    val state = MutableStateFlow(RemoveStatus.Idle)
    val result = MutableStateFlow(default)

    fun defaultMessage() = default

    suspend fun removeAction(paymentMethod: PaymentMethod) = remove(paymentMethod)

    fun handle(change: SaveEnabledChange) {
        currentValue = change.enabled
    }

    fun removePaymentMethod() = viewModelScope.launch { RemovePaymentMethodJob(this@PaymentViewModel)(this) }
}

data class SaveEnabledChange(val enabled: Boolean)

enum class RemoveStatus { Idle, Removing }

interface PaymentScope

interface EditPaymentMethodInteractor {
    fun handleViewAction(action: Any)
}

data class SelectionOption(val id: String, val label: String)

data class DetailsEntry(val values: Map<String, String?>)

data class SelectionChangedAction(val option: SelectionOption)

data class TextChangedAction(val text: String)

data class DetailsChangedAction(val entry: DetailsEntry)

object RowButtonDimensions {
    const val iconWidth = 24f
}
