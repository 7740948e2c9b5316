/*
 * Checks that ActionLambda draws renderPrimary for mode 0 and renderSecondary for mode 7,
 * forwarding the view model and callback with changed flags of m(1).
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    @Test fun modes() {
        val vm = viewmodels.ScreenViewModel(); val e = a1()
        assertEquals(listOf(listOf("renderPrimary", vm, e, m(1)), listOf("renderSecondary", vm, e, m(1))), drawn { listOf(0, 7).map { ActionLambda(vm, e, 0, it)(Composer(), 5) } })
    }
}
