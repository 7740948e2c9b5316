/*
 * Launches MainActivity under Robolectric and checks what start-up attaches. That covers plugin
 * store channels and Flutter system channels on the activity's messenger, the dependency
 * component, insets padding on the content, and view model cleanup on destroy. send gathers the
 * replies given to its callback; call encodes a method call with StandardCodec and decodes the
 * reply envelope.
 */
package nickname.infotech.portal

import android.os.Looper
import android.view.accessibility.AccessibilityManager
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import calls.ChannelCall
import java.nio.ByteBuffer
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import messaging.StandardCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pigeon.HostApiCodec
import pigeon.RequestHandle

@RunWith(RobolectricTestRunner::class)
class StartTest {
    val start = Robolectric.buildActivity(MainActivity::class.java).setup()
    val a = start.get()
    val std = StandardCodec.INSTANCE
    /**
     * Only replies given before send returns are collected, and call's single needs exactly one of
     * them.
     */
    fun send(channel: String, message: ByteBuffer?) = ArrayList<ByteBuffer?>().also { l -> a.messenger.send(channel, message) { l += it } }
    fun call(channel: String, method: String, args: Any? = null) = std.decodeEnvelope(send(channel, std.encodeMethodCall(ChannelCall(method, args))).single()!!)

    @Test fun startsAndAnswersOnAnAttachedChannel() {
        val replies = ArrayBlockingQueue<Any>(2)
        // Channel 29 gets a flag, and channel 20 gets a store handle with a document list. Their
        // replies come later, which is why the blocking queue and the drained main looper are
        // needed.
        for ((channel, message) in listOf(29 to arrayListOf(true), 20 to arrayListOf(RequestHandle("shop", null), listOf("d"))))
            a.messenger.send("plugin.store/$channel", HostApiCodec.INSTANCE.encodeMessage(message)) { replies.add(HostApiCodec.INSTANCE.decodeMessage(it)!!) }
        shadowOf(Looper.getMainLooper()).idle()
        // Each reply decodes to a list holding only null.
        assertEquals(listOf(listOf(null), listOf(null)), listOf(replies.poll(5, TimeUnit.SECONDS), replies.poll(5, TimeUnit.SECONDS)))
        // Channel 20 leaves the documents on the StoreHost registered under the handle's name.
        assertEquals(listOf("d"), pigeon.StoreHost.instances["shop"]!!.documents)
    }

    @Test fun graphHandsOutItsValues() = with(a.component) {
        assertTrue(repository.get() is app.wiring.ItemLoader && localeResolver.get() is flow.FlowInteractor && actionBridge.get() is ua.d_2)
        // The session manager's value carries the activity's publishable key.
        assertEquals(MainActivity.PUBLISHABLE_KEY, (sessionManager.get() as app.wiring.ApiKeyOptions).apiKey)
    }

    @Test fun channelsAndActivityPartsAreAttached() {
        // Both queries answer empty maps, and setting sensitivity to 2 answers null and applies 2
        // to the content view.
        assertEquals(listOf(emptyMap<Any, Any>(), emptyMap<Any, Any>(), null), listOf(call("flutter/processtext", "ProcessText.queryTextActions"),
            call("flutter/keyboard", "getKeyboardState"), call("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", 2)))
        assertEquals(2, a.content.contentSensitivity)
        // Accessibility is switched on so that the announce reaches sentAccessibilityEvents.
        val access = shadowOf(a.getSystemService(AccessibilityManager::class.java)).apply { setEnabled(true) }
        assertEquals(listOf(null), send("flutter/accessibility", std.encodeMessage(hashMapOf("type" to "announce", "data" to hashMapOf("message" to "Hi")))))
        assertEquals("[Hi]", access.sentAccessibilityEvents.single().text.toString())
        a.content.dispatchApplyWindowInsets(WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 40, 0, 0)).build().toWindowInsets())
        // The 40 px status-bar inset becomes the content's top padding.
        assertEquals(40, a.content.paddingTop)
        a.viewModelStore.put("vm", object : ViewModel() {})
        // A destroy outside a configuration change empties the view model store.
        start.destroy()
        assertTrue(a.viewModelStore.keys().isEmpty())
    }
}
