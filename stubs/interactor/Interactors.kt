// Stand-in for the sheet interactor and the field/toggle change handlers (called members only).
package interactor

interface SheetInteractor {
    fun close()

    fun createPaymentMethod(params: paymentmethods.PaymentMethodParams?, continuation: kotlin.coroutines.Continuation<*>?): Any?
}

interface FieldChangeHandler {
    fun onFieldChanged(field: fields.FieldKey?, value: String)
}

interface ToggleHandler {
    fun onToggle(item: checkbox.CheckboxItem?, checked: Boolean)
}
