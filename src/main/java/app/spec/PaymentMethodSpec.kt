/*
 * Names a payment method by one type string, compared by value.
 */
package app.spec

data class PaymentMethodSpec(val type: String)
