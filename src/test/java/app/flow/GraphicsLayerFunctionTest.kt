/*
 * Exercises GraphicsLayerFunction, built from a state holder and a branch number, against a Q
 * layer scope. Branch 0 applies the state's current float to scaleX and scaleY, branch 1 returns
 * the state's value, and branches 2, 3 and 9 set translationY.
 */
package app.flow

import androidx.compose.runtime.mutableStateOf
import n0.Q
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphicsLayerFunctionTest {
    @Test fun arms() {
        val s = mutableStateOf<Any>(0.5f); val q = Q(Q.Size(0f, 100f)); val f = GraphicsLayerFunction(s, 0)
        // The state changes after the first call, so the second call has to read it again; 0.25
        // must then reach both axes.
        f(q); s.value = 0.25f
        assertEquals(Unit, f(q))
        assertEquals(listOf(0.25f, 0.25f), listOf(q.scaleX, q.scaleY))
        assertEquals(a1.h_2(7), GraphicsLayerFunction(mutableStateOf(a1.h_2(7)), 1)(q))
        // q.h(0f) runs before each branch, so a translation left by the previous branch cannot
        // satisfy the check for 50.
        for (c in listOf(2, 3, 9)) { q.h(0f); GraphicsLayerFunction(mutableStateOf(a1.e_2(0.5f)), c)(q); assertEquals(50f, q.translationY) }
    }
}
