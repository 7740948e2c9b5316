/*
 * Checks that the PaymentKind switch table has 36 slots, maps only 0, 1, 5 and 34 (to 4, 1, 2 and
 * 3), and leaves every other slot at 0.
 */
package app.paymentmethod.remove

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PaymentEnumMappingsTest {
    @Test fun kindTable() {
        val t = PaymentEnumMappings.`$SwitchMap$app$card$PaymentKind`
        assertEquals(listOf(36, mapOf(0 to 4, 1 to 1, 5 to 2, 34 to 3)), listOf(t.size, t.withIndex().filter { it.value != 0 }.associate { it.index to it.value }))
    }
}
