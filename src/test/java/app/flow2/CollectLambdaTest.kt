/*
 * Checks that collectEvents hands each value of a flow to the handler in emission order.
 * runBlocking makes the assertion run only after collection ends.
 */
package app.flow2

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectLambdaTest {
    @Test fun collects() = runBlocking {
        val l = ArrayList<Any?>(); collectEvents(flowOf(1, 2)) { l.add(it) }
        assertEquals(listOf(1, 2), l)
    }
}
