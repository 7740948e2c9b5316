/*
 * Checks that PaymentContentLambda skips with a skipping composer and flags 6, and otherwise logs
 * paymentMethodIcon with flags 3072.
 */
package app.paymentmethod.remove

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentContentLambdaTest {
    @Test fun iconUnlessSkipping() {
        val f = PaymentContentLambda(7, img, al, mod)
        val c = U.p_2().apply { skipping = true }
        lang.Calls.log.clear()
        assertEquals(listOf(Unit, listOf(listOf("skipToGroupEnd")), listOf<Any>()), listOf(f(c, 6), c.calls, lang.Calls.log))
        assertEquals(listOf("paymentMethodIcon", 7, img, al, mod, 3072), call(f, c, 0))
    }
}
