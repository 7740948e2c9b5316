/*
 * Payment method elements identified by code: a shared card element, and a bank_account element
 * that carries bank support data. It also holds factories, a component wrapping them, and a view
 * model that takes dependencies plus result and dismiss callbacks.
 */
package app.link.paymentmethod

import androidx.lifecycle.ViewModel

open class PaymentMethodElement(val code: String) {
    companion object {
        val card = PaymentMethodElement("card")
    }
}

class BankAccountPaymentElement(val bankAccountSupport: Any) : PaymentMethodElement("bank_account")

class PaymentMethodFactories(val configurationFactory: Any?, val launchModeFactory: Any?)

class PaymentMethodComponent(val factories: PaymentMethodFactories)

class PaymentMethodViewModel(
    val configuration: Any?,
    val linkAccount: Any?,
    val navigator: Any?,
    val confirmationHelper: Any?,
    val options: Any?,
    val logger: Any?,
    val errorReporter: Any?,
    val launchMode: Any?,
    val eventHandler: Any?,
    val onResult: (Any?) -> Any?,
    val onDismiss: (Any?) -> Any?,
) : ViewModel()
