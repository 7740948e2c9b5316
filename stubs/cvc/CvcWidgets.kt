// Stand-in for the CVC re-entry composables (card, field, error text); each logs its call.
package cvc

object CvcWidgets {
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, outlined: Boolean, color: Long, border: Any?, content: Any?, composer: runtime.Composer, changed: Int, defaults: Int) =
        lang.Calls.add("cvcCard", modifier, shape, outlined, color, border, content)

    @JvmStatic
    fun field(controller: paymentui.CvcController?, enabled: Boolean, focusRequester: focus.FocusRequesterRef?, composer: runtime.Composer, changed: Int) =
        lang.Calls.add("cvcField", controller, enabled, focusRequester)

    @JvmStatic fun errorText(text: String, modifier: Any?, composer: runtime.Composer, changed: Int) = lang.Calls.add("cvcError", text, modifier)
}
