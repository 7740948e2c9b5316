/*
 * A country code paired with its name.
 */
package app.locale

data class CountryEntry(val code: String, val name: String)
