/*
 * Checks that a new DisabledSaveButtonPressed equals the shared instance, with a fixed hash code
 * and its class name as text.
 */
package app.paymentmethod.remove

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DisabledSaveButtonPressedTest {
    @Test fun value() = DisabledSaveButtonPressed().let { assertEquals(listOf(DisabledSaveButtonPressed.instance, -269147213, "DisabledSaveButtonPressed"), listOf(it, it.hashCode(), "$it")) }
}
