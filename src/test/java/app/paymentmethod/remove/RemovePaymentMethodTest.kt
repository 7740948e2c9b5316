/*
 * Checks that a fresh RemovePaymentMethod equals the shared instance, with a fixed hash code and
 * its class name as toString.
 */
package app.paymentmethod.remove

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class RemovePaymentMethodTest {
    @Test fun value() = RemovePaymentMethod().let { assertEquals(listOf(RemovePaymentMethod.instance, -51637729, "RemovePaymentMethod"), listOf(it, it.hashCode(), "$it")) }
}
