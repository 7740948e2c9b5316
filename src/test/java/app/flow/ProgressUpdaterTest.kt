/*
 * Checks that invoking ProgressUpdater with null arguments returns Unit and moves the float state
 * it holds from 0 to 1.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressUpdaterTest {
    @Test fun setsOne() {
        val s = androidx.compose.runtime.mutableFloatStateOf(0f)
        assertEquals(listOf(Unit, 1f), listOf(ProgressUpdater(s, null)(null, null), s.floatValue))
    }
}
