/*
 * Checks that ForwardingCallback wraps its argument in the view action chosen by id and hands it
 * to handleViewAction: 0 is selection, 1 is text and 5 is details.
 */
package app.paymentmethod.remove

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ForwardingCallbackTest {
    @Test fun wrapsViewActions() {
        val got = ArrayList<Any>()
        val i = object : EditPaymentMethodInteractor { override fun handleViewAction(a: Any) { got += a } }
        val o = SelectionOption("visa", "Visa"); val e = DetailsEntry(mapOf("exp" to "12/30"))
        assertEquals(listOf(Unit, Unit, Unit), listOf(ForwardingCallback(i, 0)(o), ForwardingCallback(i, 1)("12/30"), ForwardingCallback(i, 5)(e)))
        assertEquals(listOf(SelectionChangedAction(o), TextChangedAction("12/30"), DetailsChangedAction(e)), got)
        // Id 0 given a plain string instead of a SelectionOption throws ClassCastException.
        assertThrows(ClassCastException::class.java) { ForwardingCallback(i, 0)("visa") }
    }
}
