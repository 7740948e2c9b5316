/*
 * Checks that SubmitPaymentContinuation runs its block with the receiver on each call and returns
 * Unit, that its scope field stays null, and that a receiver which is not a PaymentScope throws
 * ClassCastException.
 */
package app.paymentmethod.remove

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class SubmitPaymentContinuationTest {
    @Test fun runsBlockPerCall() {
        val got = ArrayList<Any?>(); val s = object : PaymentScope {}
        val c = SubmitPaymentContinuation({ x: Any? -> got += x }, null)
        assertEquals(listOf(Unit, Unit, null), listOf(c(s, null), c(s, null), c.scope))
        assertEquals(listOf(s, s), got)
        assertThrows(ClassCastException::class.java) { c("x", null) }
    }
}
