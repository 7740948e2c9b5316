/*
 * Layout label and style values for the payment screen.
 */
package app.layout

data class PaymentLayoutConfig(val label: String)

data class PaymentLayoutSpec(val style: String)
