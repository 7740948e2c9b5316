/*
 * Static payment button entry point that forwards its name and every argument except composer, in
 * order, to lang.Calls.add.
 */
package app.button

import U.p_2

object PaymentButtonSection {
    @JvmStatic
    fun buttonSection(enabled: Boolean, accountId: String, amount: Int?, count: Int, type: String, onError: (Any?) -> Any?, composer: p_2, changed: Int) =
        lang.Calls.add("buttonSection", enabled, accountId, amount, count, type, onError, changed)
}
