/*
 * Tests RemoveButtonContent by composing it in a real ComposeView and reading its semantics by
 * test tag: enabled, disabled and removing states, size and click. compose and Owner are shared
 * helpers that DispatchingLambdaTest also uses. Owner supplies the lifecycle and saved state that
 * the view tree needs. compose destroys that lifecycle after collecting nodes, so later looper
 * work stops.
 */
package app.paymentmethod.remove

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.*
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsProperties.Disabled
import androidx.compose.ui.semantics.SemanticsProperties.TestTag
import androidx.lifecycle.*
import androidx.savedstate.*
import app.core.strings.ResolvableString
import nickname.infotech.portal.R
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/**
 * Owner restores empty saved state before moving to RESUMED, because the controller rejects a
 * restore once the owner is started.
 */
class Owner : SavedStateRegistryOwner {
    val r = LifecycleRegistry(this)
    val c = SavedStateRegistryController.create(this)
    override val lifecycle get() = r
    override val savedStateRegistry get() = c.savedStateRegistry
    init { c.performRestore(null); r.currentState = Lifecycle.State.RESUMED }
}

// Semantics of content composed in a real ComposeView.
fun compose(idle: Boolean = true, content: @Composable () -> Unit): List<SemanticsNode> {
    val a = Robolectric.buildActivity(Activity::class.java).setup().get()
    val o = Owner()
    // ComposeView looks up its owners in the view tree, so both must be set on the decor view
    // before the content is attached.
    a.window.decorView.apply { setViewTreeLifecycleOwner(o); setViewTreeSavedStateRegistryOwner(o) }
    val v = ComposeView(a).apply { setContent(content) }
    a.setContentView(v)
    val l = shadowOf(Looper.getMainLooper())
    // Draining the main looper lets composition and layout settle. Callers skip this when the
    // content never idles.
    if (idle) l.idle()
    // The root child implements RootForTest, and false requests the unmerged semantics tree.
    return (v.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false).also {
        o.r.currentState = Lifecycle.State.DESTROYED; l.idle() // ends endless animations
    }
}

@RunWith(RobolectricTestRunner::class)
class RemoveButtonContentTest {
    var clicks = 0
    val btn = "update_payment_method_remove_button"

    // The spinner never idles.
    fun tags(removing: Boolean, on: Boolean = true) = compose(!removing) {
        RemoveButtonContent(removing, PrimaryButtonShape(12f, 1f, 56f), Color.Red, on, { clicks++ }, ResolvableString(R.string.app_name))
    }.filter { TestTag in it.config }.associateBy { it.config[TestTag] }

    @Test fun idle() {
        val t = tags(false); val b = t.getValue(btn)
        // When idle and enabled, the button is not disabled, no loading node exists, and the 56f
        // shape height shows as 56.
        assertEquals(listOf(false, false, 56), listOf(Disabled in b.config, "REMOVE_BUTTON_LOADING" in t, b.size.height))
        b.config[OnClick].action!!()
        assertEquals(1, clicks)
    }

    @Test fun disabled() {
        val off = tags(false, false); val t = tags(true)
        // Either enabled set to false or removing disables the button, and only removing adds the
        // loading node.
        assertEquals(listOf(true, true, true), listOf(Disabled in off.getValue(btn).config, Disabled in t.getValue(btn).config, "REMOVE_BUTTON_LOADING" in t))
    }
}
