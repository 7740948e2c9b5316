/*
 * Checks that each CustomerAnalyticsLogger call sends one GET to a local server. The event name is
 * chosen by the logger's int code, and the product usage tag is sent as a query parameter.
 */
package app.payment.di

import app.wiring.BackgroundRequestExecutor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class CustomerAnalyticsLoggerTest {
    /**
     * Port 0 picks a free port, and the 9 s timeout makes accept fail rather than hang if no
     * request arrives.
     */
    @Test fun sends() = ServerSocket(0).apply { soTimeout = 9000 }.use { s ->
        val r = D8.a0_2(BackgroundRequestExecutor({ _, _ -> }, Dispatchers.IO), D8.b_2("http://localhost:${s.localPort}/e"))
        val d = "CustomerDetachPaymentMethod"
        // Codes 0 and 1 share an event, and -1 falls back to the same event as 3.
        for ((i, e) in listOf(0 to d, 1 to d, 2 to "CustomerRetrievePaymentMethods", 3 to "CustomerRetrieve", -1 to "CustomerRetrieve")) {
            assertSame(Unit, CustomerAnalyticsLogger(r, setOf("t"), i).invoke(i))
            s.accept().use {
                assertEquals("GET /e?event=$e&product_usage=t HTTP/1.1", it.getInputStream().bufferedReader().readLine())
                // A 204 reply ends each request so that the next one can be accepted.
                it.getOutputStream().write("HTTP/1.1 204 OK\r\n\r\n".toByteArray())
            }
        }
    }
}
