/*
 * A Link intent with its method type codes, its configuration and its launch modes; the selection
 * mode may target card or bank account.
 */
package app.link

data class LinkIntent(val paymentMethodTypes: List<String>)

data class LinkConfiguration(val intent: LinkIntent, val bankAccountSupport: Any?, val confirmationMode: Any?)

open class LaunchMode

class SelectionLaunchMode(val paymentMethodType: PaymentMethodType?) : LaunchMode()

enum class PaymentMethodType { Card, BankAccount }
