// Stand-in for the payment-method creation parameters (called members only).
package paymentmethods

data class PaymentMethodParams(@JvmField val type: String, @JvmField val fields: Map<String, Any?>)
