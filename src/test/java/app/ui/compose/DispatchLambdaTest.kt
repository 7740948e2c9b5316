/*
 * Checks which call DispatchLambda makes: a first argument of 6 draws showDefault, 3 draws
 * showIndexed with that index, and a second argument of 5 switches to placeholder.
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test fun modes() {
        val c = Composer()
        assertEquals(listOf(listOf("showDefault", m(7)), listOf("showIndexed", 3, m(1)), listOf("placeholder", m(7))),
            drawn { listOf(DispatchLambda(6, 0, 0), DispatchLambda(3, 0), DispatchLambda(6, 5, 0)).map { it(c, 0) } })
    }
}
