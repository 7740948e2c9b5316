/*
 * Checks that ForwardingLambda hands its navigator, eight callbacks, data source and final
 * callback to renderForwarded in constructor order, followed by flags m(1).
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class ForwardingLambdaTest {
    @Test fun keepsOrder() {
        val n = navigation.Navigator(); val s = object : data.DataSource {}
        // Each entry is a separate object, so any swapped position fails the list comparison; each
        // cast must match the kind of callback its parameter takes.
        val z = listOf(a0(), a0(), a1(), a1(), a1(), a1(), a1(), a0())
        val f = a0()
        val l = ForwardingLambda(n, z[0] as callbacks.NoArgCallback, z[1] as callbacks.NoArgCallback, z[2] as callbacks.OneArgCallback, z[3] as callbacks.OneArgCallback, z[4] as callbacks.OneArgCallback, z[5] as callbacks.OneArgCallback, z[6] as callbacks.OneArgCallback, z[7] as callbacks.NoArgCallback, s, f, 0)
        assertEquals(listOf(listOf("renderForwarded", n) + z + listOf(s, f, m(1))), drawn { l(Composer(), 9) })
    }
}
