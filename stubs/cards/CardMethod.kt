// Stand-in for a card payment method row entry with its availability.
package cards

data class CardMethod(@JvmField val code: String?, @JvmField val availability: config.Availability)
