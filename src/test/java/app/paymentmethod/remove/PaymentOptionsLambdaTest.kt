/*
 * Checks that PaymentOptionsLambda picks its logged call by constructor shape: icon, country list
 * or shipping row. Each call carries its captured values and updateChangedFlags(5).
 */
package app.paymentmethod.remove

import app.shipping.ShippingDetails
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentOptionsLambdaTest {
    @Test fun forwards() {
        val fn = { _: Any? -> Unit }; val s = ShippingDetails("Ann", "1 Main St"); val f0 = { Unit }
        assertEquals(listOf("paymentMethodIcon", 7, img, al, mod, w(5)), call(PaymentOptionsLambda(7, img, al, mod, 4)))
        // The trailing 6 in this shape is passed through unchanged.
        assertEquals(listOf("f.O", mod, listOf("US"), fn, w(5), 6), call(PaymentOptionsLambda(mod, listOf("US"), fn, 4, 6)))
        assertEquals(listOf("shippingRow", s, f0, mod, w(5), 6), call(PaymentOptionsLambda(s, f0, mod, 4, 6)))
    }
}
