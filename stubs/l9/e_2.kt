// Stand-in for the bank account form event sink (called members only).
package l9

open class e_2 {
    @JvmField val events = mutableListOf<Any?>()
    fun onUsBankAccountFormEvent(event: Any?) { events += event }
    fun onPaymentMethodFormInteraction(code: String?) { events += code }
}
