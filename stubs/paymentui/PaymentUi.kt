// Stand-in for the CVC controller and the payment-method icon composable (logs the call).
package paymentui

class CvcController(@JvmField val cardBrand: String?) {
    @JvmField var cvc = ""
}

object PaymentMethodIcons {
    @JvmStatic
    fun paymentMethodIcon(iconRes: Int, iconUrl: String, style: icons.IconStyle, loading: Boolean, modifier: Any?, alignment: Any?, composer: runtime.Composer, changed: Int) =
        lang.Calls.add("paymentMethodIcon", iconRes, iconUrl, style, loading, modifier, alignment)
}
