/*
 * Defines fixtures shared by this package's lambda tests, and checks that PaymentActionLambda
 * replays its captured arguments as exactly one logged composable call. The call is chosen by
 * constructor shape and, where shapes match, by a trailing id.
 */
package app.paymentmethod.remove

import androidx.compose.runtime.updateChangedFlags
import app.billing.BillingConfig
import app.spec.PaymentMethodSpec
import app.state.PaymentUiState
import app.ui.mapping.*
import lang.Calls
import nickname.infotech.portal.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

val mod = g0.ModifierCall(null, "m", listOf())
val fi = FieldIdentifier("f")
val al = g0.g_2(0f, 0f)
val img = n0.m(1, "u")
/**
 * w gives the expected flags: the Compose updateChangedFlags of n.
 */
fun w(n: Int) = updateChangedFlags(n)

// The one call a lambda logs with a recording composer.
fun call(f: (Any?, Any?) -> Any?, c: U.p_2 = U.p_2(), n: Int = 0): List<Any?> {
    Calls.log.clear()
    assertEquals(Unit, f(c, n))
    // single fails unless the lambda logged exactly one call.
    return Calls.log.single()
}

@RunWith(RobolectricTestRunner::class)
class PaymentActionLambdaTest {
    @Test fun forwardsById() {
        val sp = PaymentMethodSpec("card"); val set = setOf(fi); val ui = PaymentUiState(false, null)
        // Built with flags 4, these lambdas report updateChangedFlags(5). The billing section
        // below is the exception and reports updateChangedFlags(1).
        assertEquals(listOf("paymentMethodItem", 7, "Card", sp, true, mod, al, w(5)), call(PaymentActionLambda(7, "Card", sp, true, mod, al, 4)))
        assertEquals(listOf("paymentMethodList", listOf("a"), 7, true, sp, mod, ui, w(5)), call(PaymentActionLambda(listOf("a"), 7, true, sp, mod, ui, 4)))
        val a = PaymentAction("Pay", true); val p = SetupParams(set, true); val b = CardBrandInfo(fi, "Visa")
        assertEquals(listOf("actionSection", true, a, set, fi, mod, w(5), 6), call(PaymentActionLambda(true, a, set, fi, mod, 4, 6, 2)))
        // For the same argument shape, a trailing 2 selects actionSection and a trailing 3 selects
        // setupForm.
        assertEquals(listOf("setupForm", true, p, set, fi, mod, w(5), 6), call(PaymentActionLambda(true, p, set, fi, mod, 4, 6, 3)))
        // Id 2 given SetupParams in place of a PaymentAction throws ClassCastException.
        assertThrows(ClassCastException::class.java) { call(PaymentActionLambda(true, p, set, fi, mod, 4, 6, 2)) }
        assertEquals(listOf("brandItem", true, b, mod, set, fi, w(5), 6), call(PaymentActionLambda(true, b, mod, set, fi, 4, 6)))
        val th = c0.b_2(1, null, false); val m = ExpiredCardError.message
        // resId is appended so the check also covers the expired-card string behind
        // ExpiredCardError's message.
        assertEquals(listOf("errorMessage", m, "text", mod, true, th, w(5), 6, R.string.stripe_expired_card), call(PaymentActionLambda(m, "text", mod, true, th, 4, 6)) + m.resId)
        val d = BillingDetails("Ann", null, null, "US"); val cf = BillingConfig(true, false, false, true); val fr = l0.p_2()
        assertEquals(listOf("billingSection", true, d, cf, 3, fr, th, w(1), 6), call(PaymentActionLambda(true, d, cf, 3, fr, th, 4, 6)))
        val fn = { _: Any? -> Unit }
        assertEquals(listOf("buttonSection", true, "acct", 3, 5, "type", fn, w(5)), call(PaymentActionLambda(true, "acct", 3, 5, "type", fn, 4)))
    }
}
