/*
 * Checks that AlphaProvider yields a float state holding 0 for true and 1 for false.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlphaProviderTest {
    @Test fun alpha() = assertEquals(listOf(0f, 1f), listOf(true, false).map { (AlphaProvider(it)() as androidx.compose.runtime.MutableFloatState).floatValue })
}
