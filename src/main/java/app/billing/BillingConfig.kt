/*
 * Flags for which billing details to collect: name, email, phone and address.
 */
package app.billing

data class BillingConfig(val collectName: Boolean, val collectEmail: Boolean, val collectPhone: Boolean, val collectAddress: Boolean)
