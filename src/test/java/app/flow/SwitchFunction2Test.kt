/*
 * Covers SwitchFunction2, a two-argument function whose constructor int selects the behavior. Its
 * branches cover composable content, state reducers, value passthroughs and conversions, coroutine
 * context handling, field flattening and HTTP connection setup. Composable branches run inside a
 * throwaway Composition whose applier collects the inserted nodes, so tests read back the modifier
 * each node holds. The helper f passes null as the second argument when a test supplies only one.
 */
package app.flow

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.*
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import android.view.ViewConfiguration
import org.robolectric.RuntimeEnvironment
import app.auth.AuthSessionState
import app.cardbrand.CardBrand
import app.panes.ReferrerState
import app.state.StateSource
import app.ui.input.FieldInput
import app.ui.mapping.*
import app.wiring.HttpMethod
import app.wiring.HttpRequest
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import lang.Calls
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SwitchFunction2Test {
    private fun f(v: Int, a: Any?, b: Any? = null) = SwitchFunction2(v)(a, b)

    // Composes variant v; returns the modifiers of the nodes it adds.
    private fun draw(v: Int): List<Any?> {
        val n = ArrayList<Any?>()
        val ap = object : AbstractApplier<Any?>(null) {
            override fun insertTopDown(index: Int, instance: Any?) {}
            // Only bottom-up inserts are collected and the top-down hook does nothing, so each
            // node is added to n once.
            override fun insertBottomUp(index: Int, instance: Any?) { n += instance }
            override fun remove(index: Int, count: Int) {}
            override fun move(from: Int, to: Int, count: Int) {}
            override fun onClear() {}
        }
        Composition(ap, Recomposer(EmptyCoroutineContext)).setContent {
            // Supplies locals that a composition outside a window has no other source for: density
            // 1, left-to-right layout and the application's view configuration.
            CompositionLocalProvider(LocalDensity provides Density(1f), LocalLayoutDirection provides LayoutDirection.Ltr,
                LocalViewConfiguration provides AndroidViewConfiguration(ViewConfiguration.get(RuntimeEnvironment.getApplication()))) { f(v, currentComposer, 0) }
        }
        // Each collected node's modifier is read from its private pendingModifier field by
        // reflection; a null node fails here through !!.
        return n.map { it!!.javaClass.getDeclaredField("pendingModifier").apply { isAccessible = true }.get(it) }
    }

    @Test fun composables() {
        // The global log is cleared first, so the single ("r", 1) entry can only come from branch
        // 2.
        Calls.log.clear(); draw(2)
        assertEquals(listOf(listOf("r", 1)), Calls.log)
        // Branches 0, 3, 23 and 29 each add one node with its own test tag; -1 yields the same tag
        // as 29.
        assertEquals(listOf("content", "remove_payment_method", "pane_content", "widget_content", "widget_content").map { listOf(Modifier.testTag(it)) },
            listOf(0, 3, 23, 29, -1).map { draw(it) })
    }

    @Test fun reducers() {
        val s = StateSource.Loading<Nothing>(); val s2 = StateSource.Failed<Nothing>(Exception()); val a = AuthSessionState(s, s, s)
        // Branch 1 replaces the first component of SuccessState with the second argument and keeps
        // the second component.
        assertEquals(SuccessState(s2, s), f(1, SuccessState(s, s), s2))
        // Branches 24, 25 and 26 each set one AuthSessionState field to s2: latestError,
        // reducedBranding and activeAuthSession, in that order.
        assertEquals(listOf(a.copy(latestError = s2), a.copy(reducedBranding = s2), a.copy(activeAuthSession = s2)), (24..26).map { f(it, a, s2) })
        // Branch 27 keeps the referrer string and replaces the state.
        assertEquals(ReferrerState("r", s2), f(27, ReferrerState("r", s), s2))
    }

    @Test fun values() {
        val y = Yb.v_2()
        // Branches 4, 7 and 13 return their first argument unchanged. Branch 7 also casts it, so a
        // String makes it throw ClassCastException.
        assertEquals(listOf("s", true, y), listOf(f(4, "s"), f(7, true), f(13, y)))
        assertThrows(ClassCastException::class.java) { f(7, "x") }
        // Branch 5 returns true for (false, false) and false when either argument alone is true.
        assertEquals(listOf(true, false, false), listOf(f(5, false, false), f(5, true, false), f(5, false, true)))
        // Branches 8 and 9, given an empty context and Dispatchers.IO, both yield Dispatchers.IO.
        assertEquals(listOf(Dispatchers.IO, Dispatchers.IO), listOf(8, 9).map { f(it, EmptyCoroutineContext, Dispatchers.IO) })
        // Branch 10 maps 4 to 5.
        assertEquals(5, f(10, 4))
        // Branches 22 and 28 take a message together with an exception or null and return Unit.
        assertEquals(listOf(Unit, Unit), listOf(f(22, "m", Exception()), f(28, "m", null)))
        // The flag comes first in the arguments but second in the result, so (true, "abc") gives
        // FieldInput("abc", true) for all four branches.
        assertEquals(List(4) { FieldInput("abc", true) }, listOf(16, 19, 20, 21).map { f(it, true, "abc") })
        val e = Exception(); val st = FieldState("v", e)
        // Branches 15 and 18 return the FieldState's error when the flag is true and null when it
        // is false.
        assertEquals(listOf(e, null, e, null), listOf(f(15, true, st), f(15, false, st), f(18, true, st), f(18, false, st)))
        val b = CardBrand("v"); val c = CardBrand("c")
        // Branch 17 returns the single brand when the list has one entry and falls back to the
        // second argument when it has two.
        assertEquals(listOf(b, c), listOf(f(17, listOf(b), c), f(17, listOf(b, b), c)))
    }

    @Test fun threadContext() {
        val c = ThreadLocal<Any>().asContextElement(); val n = CoroutineName("n")
        // Branch 11 with a thread context element maps 2 to 3 and null to 2, and returns the
        // element itself for 0. With a CoroutineName it returns 2.
        assertEquals(listOf(3, 2, c, 2), listOf(f(11, 2, c), f(11, null, c), f(11, 0, c), f(11, 2, n)))
        val c2 = ThreadLocal<Any>().asContextElement()
        // Branch 12 returns the element when the first argument is null and returns the first
        // argument when it is already an element. It returns null for a CoroutineName.
        assertEquals(listOf(c, c2, null), listOf(f(12, null, c), f(12, c2, c), f(12, null, n)))
    }

    @Test fun flatten() {
        val (a, b, c) = listOf("a", "b", "c").map { CardBrandInfo(FieldIdentifier(it), null) }
        // Branch 14 flattens groups into their entries and drops those whose identifiers are in
        // the set: removing b and c from a group holding a and b plus a loose c leaves only a.
        assertEquals(listOf(a), f(14, listOf(FieldGroup(null, listOf(a, b)), c), setOf(b.identifier, c.identifier)))
    }

    @Test fun http() {
        // close() only sets a flag and releases nothing, so the test can confirm the body stream
        // was closed after writing.
        val out = object : ByteArrayOutputStream() { var closed = false; override fun close() { closed = true } }
        val k = object : HttpURLConnection(URL("http://h/")) {
            override fun getOutputStream() = out
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }
        // For a POST, branch 6 sets both timeouts, disables caching, applies the headers, enables
        // output, writes the params as k=v and closes the stream.
        f(6, k, HttpRequest(HttpMethod.POST, "u", mapOf("k" to "v"), mapOf("h" to "1")))
        assertEquals(listOf(30000, 80000, false, "POST", "1", true, "k=v", true),
            listOf(k.connectTimeout, k.readTimeout, k.useCaches, k.requestMethod, k.getRequestProperty("h"), k.doOutput, out.toString(), out.closed))
        val g = object : HttpURLConnection(URL("http://h/")) { override fun connect() {}; override fun disconnect() {}; override fun usingProxy() = false }
        // For a GET with shouldCache true, caching is enabled, output stays off and postHeaders
        // are not applied.
        f(6, g, HttpRequest(HttpMethod.GET, "u", shouldCache = true, postHeaders = mapOf("p" to "2")))
        assertEquals(listOf(true, "GET", false, null), listOf(g.useCaches, g.requestMethod, g.doOutput, g.getRequestProperty("p")))
    }
}
