/*
 * Holds one untyped theme value, possibly null, exactly as given.
 */
package app.theme

class PaymentThemeHolder(val theme: Any?)
