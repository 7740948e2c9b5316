/*
 * Drives ActivityLifecycleObserver by hand with lifecycle events. Kind 0 cancels pending input
 * events on the content view when the activity stops. Kind 1 acts on destroy: it clears a field
 * each time, and it clears the view model store only when the activity is not changing
 * configurations.
 */
package backnav

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle.Event.*
import androidx.lifecycle.ViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleObserverTest {
    private val act = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test fun cancelsInputOnStop() {
        var n = 0
        act.setContentView(object : View(act) { override fun onCancelPendingInputEvents() { n++; super.onCancelPendingInputEvents() } })
        val o = ActivityLifecycleObserver(act, 0)
        o.onStateChanged(act, ON_START); o.onStateChanged(act, ON_STOP)
        // An activity that was built but never created must also take ON_STOP without throwing,
        // and its own view leaves n untouched.
        Robolectric.buildActivity(ComponentActivity::class.java).get().let { ActivityLifecycleObserver(it, 0).onStateChanged(it, ON_STOP) }
        assertEquals(1, n)
    }

    @Test fun cleansUpOnDestroy() {
        act.b.b = act
        act.viewModelStore.put("k", object : ViewModel() {})
        var ran = 0
        act.f_3.pending = Runnable { ran++ }
        val decor = act.window.decorView
        decor.post(act.f_3)
        decor.viewTreeObserver.addOnDrawListener(act.f_3)
        val o = ActivityLifecycleObserver(act, 1)
        // ON_STOP leaves the field set, because kind 1 reacts only to destroy.
        o.onStateChanged(act, ON_STOP)
        assertSame(act, act.b.b)
        // mChangingConfigurations backs isChangingConfigurations, so this simulates a
        // configuration change.
        ReflectionHelpers.setField(act, "mChangingConfigurations", true)
        o.onStateChanged(act, ON_DESTROY)
        // A destroy during a configuration change clears the field but keeps the view model.
        assertEquals(listOf(null, setOf("k")), listOf(act.b.b, act.viewModelStore.keys()))
        ReflectionHelpers.setField(act, "mChangingConfigurations", false)
        o.onStateChanged(act, ON_DESTROY)
        // The draw and the drained main looper give the posted callback and the draw listener
        // their chance to run, and ran staying 0 shows that the real destroy stopped the pending
        // runnable.
        decor.viewTreeObserver.dispatchOnDraw()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, setOf<String>()), listOf(ran, act.viewModelStore.keys()))
    }
}
