/*
 * Checks that ConstantLambda.instance is one shared object that takes six parameters.
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstantLambdaTest {
    @Test fun shared() {
        val a = ConstantLambda.instance
        assertSame(a, ConstantLambda.instance)
        assertEquals(6, a.arity)
    }
}
