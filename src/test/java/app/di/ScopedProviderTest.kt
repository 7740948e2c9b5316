/*
 * Checks ScopedProvider by kind. Kind 0 reads the component from its holder's primary provider and
 * throws NullPointerException when that component is null. Kind 1 builds a new object on each call
 * around the third argument of its source. Passing a source of the wrong type fails with
 * ClassCastException.
 */
package app.di

import dagger.internal.DoubleCheck
import dagger.internal.Provider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScopedProviderTest {
    @Test fun get() {
        val c = ua.d_2()
        val h = ProviderHolder()
        val s = ScopedProvider(h, 0)
        h.primary = DoubleCheck.provider<Any?>(Provider { c })
        assertSame(c, s.get())
        h.primary = DoubleCheck.provider<Any?>(Provider { null })
        assertEquals("Cannot return null from a non-@Nullable component method", thr<NullPointerException> { s.get() }.message)
        // Kind 0 accepts only a ProviderHolder as its source.
        thr<ClassCastException> { ScopedProvider(c, 0).get() }
        val x = o5.f_2(0, 0, 0, 0)
        val u = ScopedProvider(o5.f_2(0, 0, x, 0), 1)
        assertTrue((u.get() as u9.a).a === x && u.get() !== u.get())
        thr<ClassCastException> { ScopedProvider(c, 2).get() }
    }
}
