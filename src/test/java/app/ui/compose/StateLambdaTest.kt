/*
 * Checks that StateLambda hands all fifteen constructor values to renderState in order, followed
 * by flags m(24577).
 */
package app.ui.compose

import callbacks.NoArgCallback as N
import callbacks.OneArgCallback as O
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class StateLambdaTest {
    @Test fun keepsOrder() {
        val st = object : callbacks.ContentCallback { override fun invoke(p1: Any?, p2: Any?): Any? = null }
        val b = TimedRender(0, 1)
        // Each value in z is its own object, so any reordering fails the comparison; the casts on
        // the next line must match each parameter's type.
        val z = listOf(g0.ModifierCall(null, "m", listOf()), navigation.Navigator(), ScreenScope(), st, a1(), a1(), a1(), b, a1(), a0(), a0(), a1(), a0(), a0(), object : data.DataSource {})
        val l = StateLambda(z[0] as ui.ComposeModifier, z[1] as navigation.Navigator, z[2] as ScreenScope, st, z[4] as O, z[5] as O, z[6] as O, b, z[8] as O, z[9] as N, z[10] as N, z[11] as O, z[12] as N, z[13] as N, z[14] as data.DataSource, 0)
        // The trailing 0 passed to the constructor does not appear in the logged call.
        assertEquals(listOf(listOf("renderState") + z + m(24577)), drawn { l(Composer(), 3) })
    }
}
