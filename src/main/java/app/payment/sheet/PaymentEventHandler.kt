package app.payment.sheet

import androidx.lifecycle.ViewModel
import app.payment.customer.SavedPaymentMethodMutator
import app.payment.events.EventQueue
import kotlinx.coroutines.flow.MutableStateFlow

/** Sheet view model: saved-method editing, current selection, saved methods shown, and its event queue. */
class PaymentEventHandler(
    val savedPaymentMethodMutator: SavedPaymentMethodMutator,
    val eventDispatcher: EventQueue,
) : ViewModel() {
    val selectionState = MutableStateFlow<Any?>(null)
    val savedMethods = MutableStateFlow<Any?>(null)
}
