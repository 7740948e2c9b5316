/*
 * Checks both modes of LinkButtonContent: mode 0 draws one button with the link test tag, zero
 * elevation, fixed colours and a ButtonLabel holding the label, and mode 1 wraps a mode-0 copy of
 * itself in AppTheme.
 */
package app.ui.compose

import g0.ModifierCall
import lambdas.ComposableLambda
import material.ColorSpec
import material.ElevationSpec
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class LinkButtonContentTest {
    /**
     * The label is a single ErrorMessage instance, so assertSame can follow it through the nested
     * lambdas.
     */
    val c = a0(); val l = messages.ErrorMessage(0)

    @Test fun button() {
        val b = drawn { LinkButtonContent(c, false, l, 0)(Composer(), 0) }.single()
        assertEquals(listOf("button", c), b.take(2))
        assertEquals(listOf("LinkButtonTestTag"), (b[2] as ModifierCall).args)
        assertEquals(listOf(false, ElevationSpec(0f, 0f, 0f, 0f, 0f)), listOf(b[3], b[4]))
        assertEquals(ColorSpec(0xFF00D66F, 0xFF011E0F, 0xFF00D66F, 0x61011E0F), b[7])
        // The label reaches the button only inside the ComposableLambda's ButtonLabel block.
        assertSame(l, ((b[9] as ComposableLambda).block as labels.ButtonLabel).label)
        val k = Composer().apply { skipping = true }
        // With the composer skipping and flags 2, nothing is drawn, and the composer's last call
        // is skipRest.
        assertEquals(listOf<Any>(), drawn { LinkButtonContent(c, false, l, 0)(k, 2) })
        assertEquals(listOf("skipRest"), k.calls.last())
    }

    @Test fun themed() {
        val t = drawn { LinkButtonContent(c, true, l, 1)(Composer(), 0) }.single()
        val i = (t[2] as ComposableLambda).block as LinkButtonContent
        assertEquals(listOf("AppTheme", null, 48), listOf(t[0], t[1], t[3]))
        // The inner copy keeps onClick and enabled, and the label is read back through the field
        // named colors.
        assertEquals(listOf(0, c, true, l), listOf(i.mode, i.onClick, i.enabled, i.colors))
    }
}
