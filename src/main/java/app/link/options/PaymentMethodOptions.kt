/*
 * Mutable list of payment method types that starts empty.
 */
package app.link.options

class PaymentMethodOptions {
    var types: List<Any?> = emptyList()
}
