/*
 * Card brand names, ending in Unknown, with no data per brand.
 */
package app.card

enum class CardBrand { Visa, AmericanExpress, Discover, JCB, DinersClub, MasterCard, UnionPay, CartesBancaires, Unknown }
