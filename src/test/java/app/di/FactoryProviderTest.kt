/*
 * Checks what FactoryProvider.get returns per kind: a new value on each call for kind 0, false for
 * 1, the first default locale or null for 2, and the IO dispatcher for 3 and 4. Built from
 * ComponentSingleton.instance, it has kind 6 and returns a new value on each call.
 */
package app.di

import android.os.LocaleList
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FactoryProviderTest {
    fun g(k: Int) = FactoryProvider(k).get()

    @Test fun kinds() {
        val v = g(0) as D6.a
        assertNotSame(v, g(0))
        assertEquals(listOf(setOf("financial_connections_client_api_beta=v1"), 0), fs(v))
        assertEquals(false, g(1))
        locs(LocaleList.forLanguageTags("de-DE,en"))
        assertEquals(Locale.GERMANY, g(2))
        locs(LocaleList.getEmptyLocaleList())
        assertNull(g(2))
        // Restores the platform locale list so later tests see the default again.
        locs(null)
        assertEquals(listOf(kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.IO), listOf(g(3), g(4)))
        assertEquals(3, ((g(5) as jc.t_2).defaultFactory as app.payment.ui.K1_2).kind)
        val d = FactoryProvider(ComponentSingleton.instance)
        assertEquals(6, d.kind)
        assertTrue(d.get() is c7.D_2 && d.get() !== d.get())
    }
}
