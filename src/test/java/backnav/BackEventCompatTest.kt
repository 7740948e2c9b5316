/*
 * Checks that BackEventCompat copies touch position, progress and swipe edge from a platform
 * BackEvent, with EDGE_RIGHT showing as 1 in toString.
 */
package backnav

import android.window.BackEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackEventCompatTest {
    @Test fun snapshotsGesture() = assertEquals("BackEventCompat{touchX=10.0, touchY=20.0, progress=0.5, swipeEdge=1}",
        BackEventCompat(BackEvent(10f, 20f, 0.5f, BackEvent.EDGE_RIGHT)).toString())
}
