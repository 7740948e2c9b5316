// Stand-in for the card element options handed to the billing content.
package cardelements

open class CardElementOptions
