// Stand-in for a screen flow value and the payment screen composables (they record their call on the composer).
package screens

import runtime.Composer

class ScreenFlow(@JvmField val value: Any? = null)

object PaymentScreenContent {
    @JvmStatic fun billingContent(enabled: Boolean, expanded: Boolean, details: Any?, step: Any?, options: Any?, c: Composer, changed: Int) = c.rec("billingContent", enabled, expanded, details, step, options, changed)
    @JvmStatic fun formContent(state: Any?, options: Any?, onClick: Any?, c: Composer, changed: Int) = c.rec("formContent", state, options, onClick, changed)
    @JvmStatic fun fieldContent(source: Any?, spec: Any?, onValue: Any?, c: Composer, changed: Int) = c.rec("fieldContent", source, spec, onValue, changed)
}
