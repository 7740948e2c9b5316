/*
 * Drives ChannelHandler, whose kind number picks its role. Kind 3 pads a view from window insets.
 * Kind 0 has no-op hooks and sets debug logging from a message. Kinds 20 to 28 serve store calls
 * against StoreHost instances keyed by handle name. call hands a list message to handle and waits
 * up to five seconds for the reply.
 */
package platform.channel

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import logging.SavedCardItem
import messaging.Responder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pigeon.RequestHandle
import pigeon.StoreHost
import singletons.EmptyValue

@RunWith(RobolectricTestRunner::class)
class ChannelHandlerTest {
    private val h = RequestHandle("app", null)
    private val n = listOf<Any?>(null)
    private fun call(v: Int, vararg msg: Any?): List<*> {
        val q = LinkedBlockingQueue<List<*>>()
        val t = Thread.currentThread()
        // A reply made on the calling thread becomes ["caller"], which no expectation below
        // matches, so the checked calls answer from another thread.
        ChannelHandler(v).handle(arrayListOf(*msg), Responder { q.put(if (Thread.currentThread() === t) listOf("caller") else it as List<*>) })
        return q.poll(5, TimeUnit.SECONDS)
    }

    @Test fun padsByBarsAndCutout() {
        val v = View(RuntimeEnvironment.getApplication()).apply { setPadding(5, 5, 5, 5) }
        val i = WindowInsetsCompat.Builder().setInsets(Type.statusBars(), Insets.of(0, 40, 0, 0))
            .setInsets(Type.displayCutout(), Insets.of(30, 0, 0, 0)).build()
        assertSame(i, ChannelHandler(3).onApplyWindowInsets(v, i))
        // Padding is replaced rather than added to: left 30 comes from the cutout and top 40 from
        // the status bar, and the old 5s are gone.
        assertEquals(listOf(30, 40, 0, 0), listOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom))
    }

    @Test fun plainHooks() {
        val c = ChannelHandler(0)
        c.onComponent(null); c.onToggle(true)
        assertTrue(c.isSatisfied())
        assertSame(EmptyValue.INSTANCE, c.get())
    }

    @Test fun queuesStoreCalls() {
        // StoreHost.instances is shared across tests, so it is cleared to start from a fresh "app"
        // host, and the answers below depend on the order of the calls.
        StoreHost.instances.clear()
        assertEquals(n, call(20, h, listOf("a", "b")))
        assertEquals(n, call(24, h))
        // An error reply's first element is the exception's simple class name; kind 21 below adds
        // the message and a null third element.
        assertEquals("IllegalStateException", call(22, h, 1)[0])
        assertEquals(listOf(2L), call(22, h, 2))
        assertEquals(n, call(25, h))
        assertEquals(listOf(2L), call(22, h, 1))
        assertEquals(n, call(23, h))
        assertEquals(listOf(0L), call(22, h, 0))
        call(24, h); call(26, h)
        assertEquals(listOf(0L), call(22, h, 1))
        assertEquals(n, call(27, h))
        // Kind 28 accepts JSON index configuration and reports malformed text as JSONException.
        assertEquals(listOf(n, "JSONException"), listOf(call(28, h, "{\"indexes\":[]}"), call(28, h, "x")[0]))
        assertEquals(listOf("NoSuchElementException", "Named query not found: q", null), call(21, h, "q", null))
        assertEquals(n, call(0, true)); assertTrue(SavedCardItem.debugEnabled)
        // A null flag turns debug logging off, the same as false.
        assertEquals(n, call(0, null)); assertFalse(SavedCardItem.debugEnabled)
    }

    @Test fun rejectsBadMessages() {
        val r = Responder {}
        // Malformed messages throw from handle instead of being answered. That covers a non-list,
        // a kind 21 message missing its third element, a kind 22 index of 99 or null, and a kind 0
        // flag that is not a Boolean.
        assertThrows(ClassCastException::class.java) { ChannelHandler(20).handle("x", r) }
        assertThrows(IndexOutOfBoundsException::class.java) { ChannelHandler(21).handle(arrayListOf(h, "q"), r) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { ChannelHandler(22).handle(arrayListOf(h, 99), r) }
        assertThrows(NullPointerException::class.java) { ChannelHandler(22).handle(arrayListOf(h, null), r) }
        assertThrows(ClassCastException::class.java) { ChannelHandler(0).handle(arrayListOf("yes"), r) }
    }
}
