/*
 * Checks that PaymentSectionLambda logs labelText or selectionItem by constructor shape,
 * forwarding its values with updateChangedFlags(5) and the trailing 2.
 */
package app.paymentmethod.remove

import app.ui.mapping.PaymentSelection
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentSectionLambdaTest {
    @Test fun forwards() {
        val s = PaymentSelection("card", "Card")
        assertEquals(listOf("labelText", "Label", mod, true, false, w(5), 2), call(PaymentSectionLambda("Label", mod, true, false, 4, 2)))
        assertEquals(listOf("selectionItem", s, true, mod, false, w(5), 2), call(PaymentSectionLambda(s, true, mod, false, 4, 2)))
    }
}
