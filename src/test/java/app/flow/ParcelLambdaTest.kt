/*
 * Invokes five ParcelLambda variants on one test Composer and checks where each call is recorded.
 * Three land in the composer's own calls and two in the global lang.Calls.log. Each record names
 * its target, lists the captured values in order and carries a value passed through
 * updateChangedFlags. paddedContent also records its captured 2.
 */
package app.flow

import functions.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.updateChangedFlags as u

@RunWith(RobolectricTestRunner::class)
class ParcelLambdaTest {
    @Test fun kinds() {
        val c = runtime.Composer(); val a = models.ModelValue("a"); val b = models.ModelValue("b"); val m = ui.Modifier
        val h = events.PaymentEventHandler(); val pad = layout.PaddingSpec(1f, 2f, 3f, 4f); val th = theme.PaymentTheme()
        val g = app.payment.ui.OptionGroup("t", emptyList()); val id = app.ui.mapping.FieldIdentifier("f"); val s = models.ModelSelection()
        val p = object : NoArgCallback { override fun invoke() = 1 }; val q = object : NoArgCallback { override fun invoke() = 2 }
        // Every lambda gets the same composer and a changed value of 0, so the differing flag
        // values in the records come from what each lambda captured.
        for (l in listOf(ParcelLambda(true, a, b, m, 4, 0), ParcelLambda(h, pad, true, th, 0, 2), ParcelLambda(true, g, id, m, 4, 2), ParcelLambda(m, true, "Save", p, 4), ParcelLambda(s, true, p, q, 4))) l(c, 0)
        assertEquals(listOf(listOf("comparisonRow", true, a, b, m, u(5)), listOf("toggleRow", m, true, "Save", p, u(5)), listOf("modelSection", s, true, p, q, u(5))), c.calls)
        // takeLast(2) is used because the global log is shared across tests and may already hold
        // entries; paddedContent was invoked before optionGroup.
        assertEquals(listOf(listOf("paddedContent", h, pad, true, th, u(3073), 2), listOf("optionGroup", true, g, id, m, u(5))), lang.Calls.log.takeLast(2))
    }
}
