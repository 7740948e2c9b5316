/*
 * Covers three ScreenContent overloads, each forwarding to a single logged call:
 * PaymentButtonSection, FormField or ActionSection. The form-field case also checks how the flow
 * step and the two flags pick the call's third and fourth values. It also checks that the focus
 * modifier writes focus changes into the supplied state. a and b are distinct lambdas, so the
 * position of each can be checked.
 */
package app.ui.screen

import U.p_2
import androidx.compose.runtime.mutableStateOf
import app.ui.compose.drawn
import app.ui.mapping.BillingDetails
import g0.ModifierCall
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signup.FlowStep

@RunWith(RobolectricTestRunner::class)
class ScreenContentTest {
    val a = { 1 }; val b = { 2 }

    @Test fun button() {
        val s = source.StateSource(); val h = handle.ScreenHandle("h")
        // The arguments reach PaymentButtonSection in order, ending with 0.
        assertEquals(listOf(listOf("PaymentButtonSection", a, b, s, h, true, false, 0)), drawn { ScreenContent(a, b, s, h, true, false)(p_2(), 0) })
        val p = p_2().apply { skipping = true }
        assertEquals(listOf<Any>(), drawn { ScreenContent(a, b, s, h, true, false)(p, 2) })
        // A skipping composer with flags 2 emits nothing, and its last call is skipToGroupEnd.
        assertEquals(listOf("skipToGroupEnd"), p.calls.last())
    }

    @Test fun formField() {
        val fr = l0.p_2(); val st = mutableStateOf<Any?>(null); val bd = BillingDetails("n", null, null, "US")
        val f = drawn { ScreenContent(fr, st, FlowStep.InputtingRemainingFields, true, true, bd)(p_2(), 0) }.single()
        // In InputtingRemainingFields with both flags true, the third value is true and the fourth
        // is 6.
        assertEquals(listOf("FormField", bd, true, 6), f.take(4))
        val m = f[4] as ModifierCall
        // The onFocusChanged modifier is chained onto an inner one whose argument is fr.
        assertEquals(listOf("onFocusChanged", listOf(fr)), listOf(m.name, (m.outer as ModifierCall).args))
        (m.args[0] as (Any?) -> Any?)("focused")
        // Its callback stores the focus value it receives into st.
        assertEquals("focused", st.value)
        val g = { s: FlowStep, e: Boolean, k: Boolean -> drawn { ScreenContent(fr, st, s, e, k, bd)(p_2(), 0) }[0].subList(2, 4) }
        // VerifyingEmail gives false and 7, and InputtingPrimaryField gives true and 7.
        // InputtingRemainingFields gives 6 and is true only when both flags are true.
        assertEquals(listOf(listOf(false, 7), listOf(true, 7), listOf(false, 6), listOf(false, 6)),
            listOf(g(FlowStep.VerifyingEmail, true, true), g(FlowStep.InputtingPrimaryField, true, true), g(FlowStep.InputtingRemainingFields, false, true), g(FlowStep.InputtingRemainingFields, true, false)))
    }

    @Test fun section() {
        val s = action.ActionState("x", true); val f = { x: Any? -> x }
        // ActionSection gets the state, the callback, both flags and both lambdas in order, ending
        // with 0.
        assertEquals(listOf(listOf("ActionSection", s, f, true, false, a, b, 0)), drawn { ScreenContent(s, f, true, false, a, b)(p_2(), 0) })
    }
}
