/*
 * Static error message entry point that forwards its name and every argument except composer, in
 * order, to lang.Calls.add.
 */
package app.error

import U.p_2
import app.text.ResolvableString

object ErrorMessage {
    @JvmStatic
    fun errorMessage(message: ResolvableString, text: String, modifier: g0.o_2, enabled: Boolean, theme: c0.b_2, composer: p_2, changed: Int, defaults: Int) =
        lang.Calls.add("errorMessage", message, text, modifier, enabled, theme, changed, defaults)
}
