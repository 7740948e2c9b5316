/*
 * Checks that DualActionLambda draws showEntry for mode 0 and showEntryDetails for mode 1, passing
 * the entry through with flags m(1).
 */
package app.ui.compose

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class DualActionLambdaTest {
    @Test fun modes() {
        val e = model.Entry("1", "t")
        assertEquals(listOf(listOf("showEntry", e, m(1)), listOf("showEntryDetails", e, m(1))), drawn { listOf(0, 1).map { DualActionLambda(e, 0, it)(Composer(), 0) } })
    }
}
