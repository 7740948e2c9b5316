/*
 * Checks that PaymentLayoutLambda logs one paymentLayout call carrying its captured config, spec,
 * both callbacks, 48f, modifier and theme, with flags 4 reported as updateChangedFlags(5).
 */
package app.paymentmethod.remove

import app.layout.*
import app.theme.PaymentThemeHolder
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentLayoutLambdaTest {
    @Test fun replays() {
        val c = PaymentLayoutConfig("l"); val s = PaymentLayoutSpec("s"); val p = { Unit }; val q = { Unit }; val t = PaymentThemeHolder(null)
        assertEquals(listOf("paymentLayout", c, s, p, q, 48f, mod, t, w(5)), call(PaymentLayoutLambda(c, s, p, q, 48f, mod, t, 4)))
    }
}
