/*
 * Card brands with their maximum digit counts. CardNumberFormatter spaces brands of 14 or 15
 * digits (DinersClub, AmericanExpress) as 4-6-rest and all others in fours. Plain payment, billing
 * and manifest models follow.
 */
package app.model

enum class CardBrand(private val maxLength: Int) {
    Visa(16), MasterCard(16), AmericanExpress(15), Discover(16), JCB(16), DinersClub(14), UnionPay(19), CartesBancaires(16), Unknown(19);

    fun maxLength() = maxLength
}

data class PaymentMethod(val id: String?, val type: String? = null)

data class BillingDetails(val name: String?, val email: String?)

data class PaymentDetails(val last4: String)

data class Manifest(val businessName: String?, val skipSuccessPane: Boolean?, val features: Map<String, *>?)
