/*
 * Checks that PaymentToggleHandler calls select on true and deselect on false, returning Unit each
 * time.
 */
package app.paymentmethod.remove

import app.handler.PaymentEventHandler
import app.toggle.ToggleTarget
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentToggleHandlerTest {
    @Test fun selectOrDeselect() {
        val got = ArrayList<Any>()
        val h = PaymentToggleHandler(object : PaymentEventHandler {
            override fun select(t: ToggleTarget) { got += "+${t.id}" }
            override fun deselect(t: ToggleTarget) { got += "-${t.id}" }
        }, 3)
        val t = ToggleTarget("t")
        assertEquals(listOf(Unit, Unit), listOf(h(t, true), h(t, false)))
        // A null flag throws NullPointerException, and no handler method is recorded.
        assertThrows(NullPointerException::class.java) { h(t, null) }
        assertEquals(listOf("+t", "-t"), got)
    }
}
