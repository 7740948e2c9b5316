package app.payment.customer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CustomerStateHolder(val customerState: StateFlow<Any?>)

data class PaymentMethodKey(val id: String)

data class AddressFields(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)

/** Edits the saved methods: editing mode toggles, updates go to updateCallback. */
class SavedPaymentMethodMutator(
    val paymentMethodsState: StateFlow<List<Any?>>,
    val canEditState: StateFlow<Boolean>,
    val updateCallback: (Any?) -> Any?,
) {
    val editingState = MutableStateFlow(false)

    fun toggleEditing() {
        editingState.value = !editingState.value
    }
}
