/*
 * Invokes four ScopedLambda variants with one test Composer and a changed value of 0, then checks
 * the recorded calls. Three are recorded in the composer's calls and the row variant in the global
 * lang.Calls.log. Each record holds the target name, the captured arguments in order and an
 * updateChangedFlags result that differs by variant.
 */
package app.flow

import functions.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.updateChangedFlags as u

@RunWith(RobolectricTestRunner::class)
class ScopedLambdaTest {
    @Test fun kinds() {
        val c = runtime.Composer(); val m = ui.Modifier; val mk = object : app.paymentmethod.remove.PaymentMarker {}; val sp = elements.ElementSpec()
        val p = object : NoArgCallback { override fun invoke() = 1 }; val o = object : OneArgCallback { override fun invoke(p1: Any?) = p1 }
        val bd = app.ui.mapping.BillingDetails("n", null, null, null); val st = flowsteps.FlowStep.VerifyingEmail; val op = cardelements.CardElementOptions()
        for (l in listOf(ScopedLambda(m, true, false, "Details", p, 0), ScopedLambda("Visa", mk, true, false, p, 0), ScopedLambda(m, sp, true, false, o, 0), ScopedLambda(true, false, bd, st, op, 0))) l(c, 0)
        assertEquals(listOf(listOf("expandableItem", m, true, false, "Details", p, u(1)), listOf("paymentDetails", m, sp, true, false, o, u(7)), listOf("billingContent", true, false, bd, st, op, u(24577))), c.calls)
        // last() is used because the shared global log may already hold entries from other tests.
        assertEquals(listOf("row", "Visa", mk, true, false, p, u(1)), lang.Calls.log.last())
    }
}
