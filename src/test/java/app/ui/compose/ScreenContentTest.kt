/*
 * Covers two ScreenContent overloads. The first draws a bottom sheet and, while the overlay state
 * holds a callback, a second sheet whose dismiss callback clears that state. The second draws a
 * surface coloured from the composer's theme locals. Each test also checks that a skipping
 * composer emits nothing.
 */
package app.ui.compose

import androidx.datastore.preferences.protobuf.j0_2
import lambdas.ComposableLambda
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer
import androidx.compose.runtime.mutableStateOf
import sheets.SheetState

@RunWith(RobolectricTestRunner::class)
class ScreenContentTest {
    val n = navigation.Navigator(); val sc = ScreenScope(); val ds = object : data.DataSource {}; val md = g0.ModifierCall(null, "m", listOf())
    /**
     * cb logs its second argument, so drawing the overlay shows which flags reach it.
     */
    val cb = object : callbacks.ContentCallback { override fun invoke(p1: Any?, p2: Any?): Any? = lang.Calls.add("overlay", p2) }

    @Test fun sheet() {
        val s = SheetState(true); val t = SheetState(false); val h = a0(); val d = a0(); val mv = mutableStateOf<Any?>(null)
        val sc0 = ScreenContent(s, h, md, n, sc, t, a1(), TimedRender(0, 1), a1(), a0(), a0(), a1(), a0(), d, ds, mv)
        val one = drawn { sc0(Composer(), 0) }.single()
        assertEquals(listOf("sheet", s, 24f, h), one.take(4))
        val b = (one[4] as ComposableLambda).block as SheetBody
        // The sheet body carries the overlay sheet state, handler, data source, overlay state,
        // navigator and scope unchanged.
        assertEquals(listOf(t, d, ds, mv, n, sc), listOf(b.overlaySheetState, b.handler, b.dataSource, b.overlay, b.navigator, b.scope))
        // A non-null overlay value is what makes the second sheet appear.
        mv.value = cb
        val c = Composer()
        val two = drawn { sc0(c, 0) }
        // The first sheet is drawn the same way when the overlay is present.
        assertEquals(one.take(4), two[0].take(4))
        val o = two[1]
        assertEquals(listOf("sheet", t, 24f), o.take(3))
        val i = (o[4] as ComposableLambda).block as OverlayContent
        // The overlay body calls the stored callback with the flags it was given, here 3.
        assertEquals(listOf(listOf("overlay", 3)), drawn { i(c, 3) })
        // Rewinding the cursor replays the same composer slots, so the dismiss callback must come
        // back as the identical object from the first pass.
        c.cursor = 0
        assertSame(o[3], drawn { sc0(c, 0) }[1][3])
        (o[3] as callbacks.NoArgCallback)()
        // Calling the second sheet's dismiss callback sets the overlay state back to null.
        assertNull(mv.value)
        val k = Composer().apply { skipping = true }
        // With skipping set and flags 2, no sheet is drawn.
        assertEquals(listOf<Any>(), drawn { sc0(k, 2) })
    }

    @Test fun surface() {
        val items = collections.ItemCollection(listOf()); val ck = a1(); val w = a1()
        val s1 = ScreenContent(md, cb, items, a1(), n, a1(), sc, a0(), a0(), a0(), TimedRender(0, 1), a1(), ck, w, a0(), ds)
        // The surface colour is taken from the AppColors set in the composer's locals; here its
        // first value, 7L, is expected.
        val c = Composer().apply { locals[theming.AppTheme.localColors] = theming.AppColors(7L, 8L, 9L) }
        j0_2.surfaceCalls.clear()
        s1(c, 0)
        val r = j0_2.surfaceCalls.single()
        assertEquals(listOf(md, 7L), listOf(r[0], r[2]))
        val b = (r[6] as ComposableLambda).block as SurfaceBody
        // The surface body keeps the state callback, items, click and insets callbacks, data
        // source and navigator as given.
        assertEquals(listOf(cb, items, ck, w, ds, n), listOf(b.state, b.items, b.onClick, b.windowInsets, b.dataSource, b.navigator))
        s1(Composer().apply { skipping = true }, 2)
        // The skipping pass adds no surface call, so the count stays at one.
        assertEquals(1, j0_2.surfaceCalls.size)
    }
}
