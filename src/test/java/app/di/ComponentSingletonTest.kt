/*
 * Checks that getComponent builds the component once and returns the same one for any later
 * application. It also checks that the primary provider was built from a new ComponentSingleton
 * and the first application.
 */
package app.di

import android.app.Application
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentSingletonTest {
    @Test fun once() {
        val app = RuntimeEnvironment.getApplication()
        // Clears the cached component so this test is the one that builds it.
        ComponentSingleton.cachedComponent = null
        val h = ComponentSingleton.instance.getComponent(app)
        assertSame(h, ComponentSingleton.instance.getComponent(Application()))
        val j = fs(fs(h.primary)[0]!!)
        assertTrue(j[0] is ComponentSingleton && j[0] !== ComponentSingleton.instance)
        assertSame(app, (j[1] as dagger.internal.InstanceFactory<*>).get())
        assertTrue(h.secondary.get() is c7.D_2)
    }
}
