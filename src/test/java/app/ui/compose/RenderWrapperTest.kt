/*
 * Checks that RenderWrapper calls CardFormSection with its arguments in order; the constructor's 4
 * arrives as m(5) and the trailing 3 passes through unchanged.
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class RenderWrapperTest {
    @Test fun forwards() {
        val c = a0(); val md = g0.ModifierCall(null, "m", listOf())
        assertEquals(listOf(listOf("CardFormSection", 2, "card", md, c, m(5), 3)), drawn { RenderWrapper(2, "card", md, c, 4, 3)(Composer(), 0) })
    }
}
