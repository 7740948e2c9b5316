/*
 * Checks that TimedRender draws showTimed with its timeout of 3000L and flags m(1), and returns
 * Unit.
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class TimedRenderTest {
    @Test fun showsTimeout() = assertEquals(listOf(listOf("showTimed", 3000L, m(1))), drawn { assertSame(Unit, TimedRender(0, 3000L)(Composer(), 6)) })
}
