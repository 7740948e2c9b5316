package app.payment.selection

import android.content.Context
import app.payment.customer.CustomerStateHolder
import app.payment.customer.PaymentMethodKey
import app.payment.customer.SavedPaymentMethodMutator
import app.payment.metadata.PaymentMethodMetadata
import app.payment.sheet.PaymentEventHandler
import app.ui.content.RecordedContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

data class PaymentDetailsState(val isSelected: Boolean)

data class SelectedEvent(val key: PaymentMethodKey)

data class UnselectedEvent(val key: PaymentMethodKey)

/** Saved-method editing state machine: keeps the handled events and the selected method. */
class StateMachineHolder(
    val customerState: Any?,
    val metadata: PaymentMethodMetadata,
    val selectionState: Any?,
    val editingState: Any?,
    val paymentMethodsState: Any?,
    val toggleEditing: Any?,
    val updateCallback: Any?,
    val onSelect: HandlerCallback,
    val onUpdate: MutatorCallback,
    val onEvent: HandlerCallback,
    val canEditState: Any?,
) {
    val events = ArrayList<Any?>()
    var selected: PaymentMethodKey? = null

    @Synchronized
    fun handle(event: Any?) {
        events.add(event)
        when (event) {
            is SelectedEvent -> selected = event.key
            is UnselectedEvent -> if (selected == event.key) selected = null
        }
    }

    /** One run: shows the saved methods, and leaves editing once editing is no longer allowed. */
    fun run() {
        onEvent((paymentMethodsState as StateFlow<*>).value)
        if ((editingState as StateFlow<*>).value == true && (canEditState as StateFlow<*>).value == false) (toggleEditing as () -> Any?)()
    }
}

/** Kind 0 selects the given value on the sheet, any other kind shows it as the saved methods. */
class HandlerCallback(val viewModel: PaymentEventHandler, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) viewModel.selectionState.value = value else viewModel.savedMethods.value = value
        return Unit
    }
}

/** Hands an updated saved method to the mutator. */
class MutatorCallback(val mutator: SavedPaymentMethodMutator, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = mutator.updateCallback(value)
}

class SavedMethodsSource(val paymentMethods: StateFlow<Any?>)

class SavedMethodsCollector(val viewModel: PaymentEventHandler, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.savedMethods.value = value
    }
}

class SelectionContext(val context: Context?)

/** The selection made by choosing a method code; supported when the metadata lists the code. */
data class PaymentMethodSelectionState(
    val code: String,
    val isSupported: Boolean,
    val customerState: Any?,
    val context: SelectionContext,
    val viewModel: PaymentEventHandler,
) {
    companion object {
        fun create(code: String, viewModel: PaymentEventHandler, metadata: PaymentMethodMetadata, customer: CustomerStateHolder, context: SelectionContext) =
            PaymentMethodSelectionState(code, code in metadata.supportedCodes, customer.customerState.value, context, viewModel)
    }
}

class ContentLambda(val kind: Int, val first: Any?, val second: Any?) : RecordedContent("selectionContent", kind, first, second)
