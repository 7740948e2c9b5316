/*
 * Checks that SourceProvider.a returns the wrapped source whether the flag is true or false.
 */
package app.di

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SourceProviderTest {
    @Test fun same() {
        val s = app.wiring.k_2()
        val p = SourceProvider(s)
        assertEquals(listOf(s, s), listOf(p.a(true), p.a(false)))
    }
}
