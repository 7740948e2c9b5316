/*
 * Checks that ItemLoader.loadItems performs every entry of a NetworkRequest, returns the results
 * in entry order, and runs at most three performs at once.
 */
package app.wiring

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ItemLoaderTest {
    @Test fun load() = runBlocking {
        val now = AtomicInteger()
        val top = AtomicInteger()
        val r = object : NetworkRequest {
            override fun entries() = (1..6).toList()
            override fun perform(entry: Any?): Any? {
                // now counts the performs in flight, and top keeps the highest count seen.
                top.accumulateAndGet(now.incrementAndGet(), ::maxOf)
                Thread.sleep(100)
                now.decrementAndGet()
                return entry as Int * 10
            }
        }
        assertEquals(listOf(10, 20, 30, 40, 50, 60), ItemLoader(Dispatchers.IO).loadItems(r))
        // Six performs of 100 ms each must peak at exactly three concurrent calls.
        assertEquals(3, top.get())
    }
}
