/*
 * Checks that CancellationAction returns Unit for a signal and callback, and that the callback
 * runs only once the signal is cancelled.
 */
package app.cancel

import android.os.CancellationSignal
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancellationActionTest {
    @Test fun attachesCallback() {
        val s = CancellationSignal(); var done = false
        assertEquals(Unit, CancellationAction.INSTANCE(s) { done = true })
        assertFalse(done); s.cancel(); assertTrue(done)
    }
}
