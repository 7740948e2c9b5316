package app.cardbrand

// A card brand, by its code.
data class CardBrand(val code: String)
