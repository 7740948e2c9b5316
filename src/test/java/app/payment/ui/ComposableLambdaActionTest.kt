/*
 * Checks composable lambda classes by running them against a recording composer and comparing the
 * last logged call with the expected composable name and arguments. Each stored changed flag has
 * its lowest bit set and is then passed through updateChangedFlags. The dialog test also checks
 * that lambdas are reused and that composition is skipped when asked.
 */
package app.payment.ui

import app.ui.form.PaymentFormState
import app.ui.label.Label
import app.ui.section.SectionKind
import com.bumptech.glide.c_2
import lang.Calls
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ComposableLambdaActionTest {
    val c = U.p_2(); val md = g0.ModifierCall(null, "m", listOf())
    // Runs f with changed 0 and returns the last logged call.
    fun last(f: (Any?, Any?) -> Any?): List<Any?> { assertEquals(Unit, f(c, 0)); return Calls.log.last() }
    // Applies the same flag update as the actions, so the expected values match.
    fun W(x: Int) = androidx.compose.runtime.updateChangedFlags(x)
    fun hb() = object : Hb.c_2 { override fun invoke(p: Any?) = p }

    @Test fun recompose() {
        val l = Label("L"); val b = c0.b_2(1, null, true); val e = a1.e_2(1f); val k = SectionKind.Checkbox
        // The flag 4 is sent as updateChangedFlags(4 or 1), which is W(5), and 2 is passed
        // unchanged. For kind 3 the second flag gets the bit instead, so 2 becomes W(3).
        assertEquals(listOf("text", "Hi", md, W(5), 2), last(ComposableLambdaAction("Hi", md, 4, 2, 0)))
        assertEquals(listOf("textSection", l, b, W(5), 2), last(ComposableLambdaAction(l, b, 4, 2, 1)))
        assertEquals(listOf("ec.q", md, e, W(5), 2), last(ComposableLambdaAction(md, e, 4, 2)))
        assertEquals(listOf("saveCardSection", k, md, 7, W(3)), last(ComposableLambdaAction(k, md, 7, 2, 3)))
        // A label of the wrong type fails at construction.
        assertThrows(ClassCastException::class.java) { ComposableLambdaAction(Any(), b, 0, 0, 1) }
    }

    @Test fun sections() {
        val f = { 1 }; val g = { 2 }; val r = { 3 }; val h = hb(); val i = hb(); val s = PaymentFormState(true, false); val o = O0.K_2()
        // A changed flag of 0 becomes W(1).
        assertEquals(listOf("addressSection", "T", "V", "A", "D", true, f, g, W(1)), last(DialogAction("T", "V", "A", "D", true, f, g, 0)))
        assertEquals(listOf("paymentButtonSection", s, f, g, h, i, r, true, W(1)), last(DialogAction(s, f, g, h, i, r, true, 0)))
        assertEquals(listOf("selectionSection", "9.99", md, 5L, o, W(1)), last(SelectionAction("9.99", md, 5L, o, 0)))
    }

    @Test fun simpleDialog() {
        var n = 0; val y = { n++ }; val z = { 0 }
        val d = SimpleDialogContent("Body", y, z, "OK", true, "No", "Title")
        // Composing again from cursor 0 reuses the same dismiss lambda, and that lambda calls y.
        d(c, 0); val a = c_2.dialogs.last(); c.cursor = 0; d(c, 0); (a[0] as () -> Any?)()
        assertEquals(listOf(1, a[0], listOf("simple_dialog")), listOf(n, c_2.dialogs.last()[0], (a[2] as g0.ModifierCall).args))
        val i = Calls.log.size; listOf(1, 3, 4, 5).forEach { (a[it] as c0.b_2)(c, 0) }
        // Slots 1, 3, 4 and 5 draw the actions, the dismiss button, the title with 2 and the body
        // with 1.
        assertEquals(listOf(listOf("dialogActions", z, "OK", true), listOf("dialogButton", y, "No"), listOf("dialogText", "Title", 2), listOf("dialogText", "Body", 1)), Calls.log.drop(i))
        // A null body leaves slot 5 null.
        SimpleDialogContent(null, y, z, "OK", true, "No", "T")(U.p_2(), 0); val p = c_2.dialogs.last()[5]
        // While skipping, no dialog is added and the group is skipped to its end.
        c.skipping = true; val s = c_2.dialogs.size; d(c, 2)
        assertEquals(listOf(null, s, listOf("skipToGroupEnd")), listOf(p, c_2.dialogs.size, c.calls.last()))
    }
}
