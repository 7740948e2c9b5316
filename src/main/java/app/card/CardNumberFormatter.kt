package app.card

import app.model.CardBrand

class CardNumberFormatter {
    // Keeps digits only, at most maxLength, grouped 4-6-5 for 15-digit and 4-6-4 for 14-digit brands, else in fours.
    fun format(brand: CardBrand, text: String, maxLength: Int): String {
        val digits = text.filter { it.isDigit() }.take(maxLength)
        val gaps = if (brand.maxLength() in 14..15) setOf(4, 10) else setOf(4, 8, 12, 16)
        return buildString {
            digits.forEachIndexed { i, c -> if (i in gaps) append(' '); append(c) }
        }
    }
}
