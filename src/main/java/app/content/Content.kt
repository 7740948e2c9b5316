/*
 * Optional success title and content texts, plus a static action section entry point that forwards
 * its name and every argument except composer to lang.Calls.add.
 */
package app.content

import U.p_2
import app.text.TextResource
import app.ui.mapping.FieldIdentifier
import app.ui.mapping.PaymentAction

data class SuccessContent(val title: TextResource?, val content: TextResource?)

object PaymentScreenContent {
    @JvmStatic
    fun actionSection(enabled: Boolean, action: PaymentAction, fields: Set<*>, focused: FieldIdentifier, modifier: g0.o_2, composer: p_2, changed: Int, defaults: Int) =
        lang.Calls.add("actionSection", enabled, action, fields, focused, modifier, changed, defaults)
}
