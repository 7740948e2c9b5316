/*
 * Static entry points for the setup form and the shipping row. Each forwards its own name and
 * every argument except composer, in parameter order, to lang.Calls.add.
 */
package app.cardform

import U.p_2
import app.shipping.ShippingDetails
import app.ui.mapping.FieldIdentifier
import app.ui.mapping.SetupParams

object CardFormSection {
    @JvmStatic
    fun setupForm(enabled: Boolean, params: SetupParams, fields: Set<*>, focused: FieldIdentifier, modifier: g0.o_2, composer: p_2, changed: Int, defaults: Int) =
        lang.Calls.add("setupForm", enabled, params, fields, focused, modifier, changed, defaults)

    @JvmStatic
    fun shippingRow(details: ShippingDetails, onClick: () -> Any?, modifier: g0.o_2, composer: p_2, changed: Int, defaults: Int) =
        lang.Calls.add("shippingRow", details, onClick, modifier, changed, defaults)
}
