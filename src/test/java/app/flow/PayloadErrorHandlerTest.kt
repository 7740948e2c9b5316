/*
 * Checks that PayloadErrorHandler passes a fixed message and the caught exception to its
 * PayloadRetriever, and returns Unit when its second argument is null.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayloadErrorHandlerTest {
    @Test fun logs() {
        val l = ArrayList<Any?>(); val e = RuntimeException("x")
        assertEquals(Unit, PayloadErrorHandler(PayloadRetriever { m, t -> l.addAll(listOf(m, t)) }, null)(e, null))
        assertEquals(listOf("Error retrieving payload", e), l)
    }
}
