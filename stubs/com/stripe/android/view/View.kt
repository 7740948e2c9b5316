// Stand-in for the multiline card widget (account id, brand view) and the auth web view activity.
package com.stripe.android.view

import android.view.View
import android.webkit.WebView

open class CardMultilineWidget {
    @JvmField var I: String? = null
    @JvmField val cardBrandView = CardBrandView()

    class CardBrandView {
        @JvmField var cbcEligible = false

        fun setCbcEligible(eligible: Boolean) {
            cbcEligible = eligible
        }
    }
}

open class PaymentAuthWebViewActivity : androidx.activity.ComponentActivity() {
    lateinit var binding: Binding

    fun v() = binding

    fun t() = finish()

    class Binding(@JvmField val progressBar: View, @JvmField val d: WebView)
}
