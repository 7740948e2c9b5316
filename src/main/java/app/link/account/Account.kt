package app.link.account

import app.link.LinkIntent

data class LinkAccount(val email: String?, val bankingInfo: Any?)

data class LinkAccountState(val account: LinkAccount?)

object SupportedTypes {
    private val KNOWN = setOf("card", "bank_account")

    /** The intent's method codes that the account flow can offer. */
    fun forAccount(intent: LinkIntent, account: LinkAccount): Set<String> = intent.paymentMethodTypes.filterTo(LinkedHashSet()) { it in KNOWN }
}
