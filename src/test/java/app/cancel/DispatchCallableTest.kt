/*
 * Exercises DispatchCallable, which takes a target object and an int selector and performs a
 * different action per selector when invoked. The actions include posting work, reporting state
 * checks, flipping toggles, resuming frame awaiters, building helper objects and notifying
 * observers. Each assertion reads either the value returned by the call or the target's state
 * afterwards. Robolectric supplies a real application context, views and input services.
 */
package app.cancel

import android.view.View
import android.view.inputmethod.*
import androidx.compose.runtime.*
import androidx.lifecycle.*
import animation.*
import collection.IndexedHashMap
import composition.*
import coroutines.*
import effects.EffectRunner
import forms.CardFormSection
import geometry.PackedSize
import input.InputViewHost
import java.io.*
import java.util.concurrent.CancellationException
import kotlin.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import material.*
import navigation.*
import nodes.*
import observation.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import painting.ShaderSource
import popup.*
import prefs.PreferencesFileProducer
import saveable.SaveableEntry
import scroll.SyncCheck
import storage.FileRegistry
import swipe.SwipeState
import textinput.TextInputHost
import toggle.*

@RunWith(RobolectricTestRunner::class)
class DispatchCallableTest {
    private val ctx = RuntimeEnvironment.getApplication()
    // Builds a callable for target t and selector a and invokes it at once, returning whatever
    // that selector yields.
    private fun c(t: Any?, a: Int) = DispatchCallable(t, a)()

    @Test fun postsToOwnExecutor() {
        // Because the executor runs tasks inline, the counter already reads 1 right after selector
        // 0 returns Unit.
        val d = CallbackDispatcher { it.run() }; var n = 0; d.post { n++ }
        assertEquals(listOf(Unit, 1), listOf(c(d, 0), n))
    }

    @Test fun checks() {
        // Selector 1 gives true for Expanded and false for Hidden. Selector 3 gives true for a
        // Hidden swipe value and false for null.
        assertEquals(listOf(true, false), listOf(c(SheetState(SheetPosition.Expanded), 1), c(SheetState(SheetPosition.Hidden), 1)))
        assertEquals(listOf(true, false), listOf(c(SwipeState(androidx.compose.material.ModalBottomSheetValue.Hidden), 3), c(SwipeState(null), 3)))
        val p = PopupHostView(); p.parentCoordinates = PopupCoordinates { true }
        // Selector 19 is false before popupContentSize is set. It is true after the size is set to
        // 1 while the parent coordinates answer true, and false again once they answer false.
        val r = listOf(c(p, 19)); p.popupContentSize = 1; val r2 = c(p, 19)
        p.parentCoordinates = PopupCoordinates { false }
        assertEquals(listOf(false, true, false), r + r2 + c(p, 19))
    }

    @Test fun runsAndFlips() {
        // Selector 2 runs a plain lambda target and returns true.
        var n = 0; assertEquals(listOf(true, 1), listOf(c({ n++ }, 2), n))
        // Selector 6 flips a boolean toggle from true to false, and it fails with a cast error
        // when the toggle holds a non-boolean value.
        val t = ToggleState(true); c(t, 6); assertEquals(false, t.toggled.value)
        t.toggled.value = "x"; assertThrows(ClassCastException::class.java) { c(t, 6) }
        // Selector 7 hands the target to EffectRunner, which records it as the last dispatched
        // item.
        val tt = ToggleTarget(1); c(tt, 7); assertSame(tt, EffectRunner.dispatched.last())
        // Selector 14 sets m_2 to null.
        val h = h_2().apply { m_2 = 1 }; c(h, 14); assertNull(h.m_2)
        val o = r0_2(); assertEquals(Unit, c(o, 15)); assertNotNull(o.a)
        // Selector 17 completes the signal and returns true.
        val s = CompletionSignal(); assertEquals(listOf(true, true), listOf(c(s, 17), s.isCompleted))
        // After two calls of selector 23 on a counter starting at 3, the counter reads 4, not 5.
        val sc = SyncCheck(3, mutableIntStateOf(3)); c(sc, 23); c(sc, 23); assertEquals(4, sc.counter.intValue)
        // Selector 5 removes the file's absolute path from the set of active files.
        val f = File("/d/a.preferences_pb"); FileRegistry.activeFiles += f.absolutePath; c(f, 5)
        assertFalse(f.absolutePath in FileRegistry.activeFiles)
    }

    @Test fun dismiss() {
        val inv = ArrayList<Any?>()
        val h = DismissHandle(null, mutableListOf(1, 2, 9), DismissHandle.Scope { s, _ -> inv.add(s) })
        // With nothing pending, selector 4 returns Unit and leaves the entries untouched.
        assertEquals(Unit, c(h, 4)); assertEquals(listOf(1, 2, 9), h.entries)
        // With pending set to 1, the entries [1, 2, 9] become [2], and the scope callback runs
        // once with the handle's own scope.
        h.pending = 1; c(h, 4); assertEquals(listOf(listOf(2), h.scope), listOf(h.entries, inv.single()))
    }

    @Test fun groupIndex() {
        // Keyed entries that carry no extra value collect under the plain key 1 as a list, in
        // insertion order. The entry with key 2 and value "o" is stored alone under CompoundKey(2,
        // "o").
        val e = listOf(GroupEntry(1, null), GroupEntry(1, null), GroupEntry(2, "o"), GroupEntry(1, null))
        val m = (c(GroupList(e), 8) as GroupIndex).map as IndexedHashMap
        assertEquals(listOf(listOf(e[0], e[1], e[3]), e[2]), listOf(m[1], m[CompoundKey(2, "o")]))
    }

    @Test fun frameAwaiter() {
        val s = CompositionScheduler(); val got = ArrayList<Any?>(); val k = Continuation<Unit>(EmptyCoroutineContext) { got += it }
        // Selector 9 resumes the waiting frame awaiter with a success result.
        s.frameAwaiter = k; c(s, 9); assertEquals(listOf(Result.success(Unit)), got)
        s.frameAwaiter = k
        // Once the scheduler is shutting down with a close cause, selector 9 throws
        // CancellationException with that cause. It does not resume the awaiter, so got still
        // holds one result.
        s.state.value = SchedulerState.ShuttingDown; s.closeCause = IOException()
        val e = assertThrows(CancellationException::class.java) { c(s, 9) }
        assertEquals(listOf("Recomposer shutdown; frame clock awaiter will never resume", s.closeCause, 1), listOf(e.message, e.cause, got.size))
    }

    @Test fun viewServices() {
        val v = View(ctx)
        // Selector 10 returns the input method service from the view's context, and selector 11
        // returns a BaseInputConnection.
        assertSame(ctx.getSystemService(InputMethodManager::class.java), c(InputViewHost(v), 10))
        assertTrue(c(TextInputHost(v), 11) is BaseInputConnection)
    }

    @Test fun prefsFile() {
        // Selector 12 returns the produced file in absolute form when its extension is
        // preferences_pb. It throws IllegalStateException otherwise, including for a name with no
        // extension.
        fun p(n: String) = c(object : PreferencesFileProducer(ctx, n) { override fun invoke() = File(n) }, 12)
        assertEquals(File("a.b.preferences_pb").absoluteFile, p("a.b.preferences_pb"))
        for (n in listOf("x.txt", "noext")) assertEquals("File extension for file: $n does not match required extension for Preferences file: preferences_pb",
            assertThrows(IllegalStateException::class.java) { p(n) }.message)
    }

    @Test fun shader() {
        val s = ShaderSource { it }; val r = listOf(c(s, 13))
        s.sizeState.value = PackedSize(0L); val r2 = c(s, 13)
        // Packs width 100f into the high 32 bits and height 50f into the low 32 bits of one long.
        val sz = (100f.toRawBits().toLong() shl 32) or 50f.toRawBits().toLong()
        s.sizeState.value = PackedSize(sz)
        // Selector 13 yields null for the initial size and for a packed 0L, and yields the packed
        // value for the 100 by 50 size.
        assertEquals(listOf(null, null, sz), r + r2 + c(s, 13))
    }

    @Test fun builders() {
        // Selector 16 passes the value to the saver lambda, so 5 gives "s5"; a null value fails
        // with IllegalArgumentException.
        val e = SaveableEntry({ _, v -> "s$v" }, 5); assertEquals("s5", c(e, 16))
        e.value = null; assertEquals("Value should be initialized", assertThrows(IllegalArgumentException::class.java) { c(e, 16) }.message)
        // Selector 20 builds a GraphInflater from a NavigationHost, and selector 22 wraps a
        // context in a CardFormSection.
        assertTrue(c(NavigationHost(), 20) is GraphInflater)
        assertSame(ctx, (c(ctx, 22) as CardFormSection).context)
        // Selectors 21, 24, 25 and 26 in turn parse a route string, read a node's name, call a
        // resolver, and wrap a flow's current value.
        assertEquals(listOf(RoutePattern("profile/{id}"), "n", "r", AnimationValues(0.5f)),
            listOf(c("profile/{id}", 21), c(NodeHolder("n"), 24), c(NodeResolver { "r" }, 25), c(ValueSource(MutableStateFlow(0.5f)), 26)))
    }

    @Test fun changes() {
        val o = ChangeObserver(); val got = ArrayList<Any?>(); val m = ScopeMap { got += it }
        o.scopeMaps.add(m); m.invalidated.add("x"); m.invalidated.add("y")
        // One scope map holds two invalidated scopes and one scope recorded for value v, and v is
        // then reported as changed.
        m.record("v", "z"); o.pendingChanges.add(setOf("v"))
        // Selector 18 first notifies x and y from the invalidated set, then z for the changed
        // value. It clears the invalidated set and ends with isNotifying false.
        c(o, 18)
        assertEquals(listOf(setOf("x", "y"), listOf("z"), true, false), listOf(got.take(2).toSet(), got.drop(2), m.invalidated.isEmpty(), o.isNotifying))
        // An exception thrown by a notifier propagates, yet isNotifying is still reset.
        val m2 = ScopeMap { error("t") }; val o2 = ChangeObserver(); o2.scopeMaps.add(m2); m2.invalidated.add(1)
        assertThrows(IllegalStateException::class.java) { c(o2, 18) }; assertFalse(o2.isNotifying)
    }

    @Test fun clock() {
        // Selector 27 copies the clock state's time of 1200 into lastPlayTime. With the state
        // null, selector 99 leaves lastPlayTime at 0.
        val k = AnimationClock(ClockState(mutableStateOf(1200L))); c(k, 27); val t = k.lastPlayTime
        k.state = null; c(k, 99); assertEquals(listOf(1200L, 0L), listOf(t, k.lastPlayTime))
    }
}
