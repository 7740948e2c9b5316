/*
 * Two flags of the payment form: processing, and enabled.
 */
package app.ui.form

data class PaymentFormState(val isProcessing: Boolean, val isEnabled: Boolean)
