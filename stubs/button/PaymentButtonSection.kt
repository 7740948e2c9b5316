// Stand-in for the payment button section composable; records its arguments in lang.Calls.
package button

object PaymentButtonSection {
    @JvmStatic fun render(primary: () -> Any?, secondary: () -> Any?, state: source.StateSource?, handle: handle.ScreenHandle?, enabled: Boolean, allowSkip: Boolean, composer: U.p_2?, changed: Int) =
        lang.Calls.add("PaymentButtonSection", primary, secondary, state, handle, enabled, allowSkip, changed)
}
