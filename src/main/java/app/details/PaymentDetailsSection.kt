/*
 * Static billing section entry point that forwards its name and every argument except composer, in
 * order, to lang.Calls.add.
 */
package app.details

import U.p_2
import app.billing.BillingConfig
import app.ui.mapping.BillingDetails

object PaymentDetailsSection {
    @JvmStatic
    fun billingSection(enabled: Boolean, details: BillingDetails, config: BillingConfig, kind: Int, modifier: l0.p_2, theme: c0.b_2, composer: p_2, changed: Int, defaults: Int) =
        lang.Calls.add("billingSection", enabled, details, config, kind, modifier, theme, changed, defaults)
}
