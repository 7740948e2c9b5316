/*
 * Draws RowButtonContent into the Calls log and checks that it emits an icon, an optional badge
 * and a label in that order, that a null badge text drops the badge, and that a skipping composer
 * draws nothing.
 */
package app.paymentmethod.remove

import icons.*
import lang.Calls
import layout.*
import theme.*
import ui.Modifier
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

// Modifier chain as names and args, innermost first.
fun ch(m: Any?): List<Any?> = if (m is g0.ModifierCall) ch(m.outer) + listOf(m.name, m.args) else listOf()

/**
 * An empty RowContentScope is enough, because the content only needs a receiver to run in.
 */
val row = object : RowContentScope {}

@RunWith(RobolectricTestRunner::class)
class RowButtonContentTest {
    /**
     * draw clears the shared log first, so each call returns only its own entries; the fixed
     * arguments are the values the assertions expect back.
     */
    fun draw(t: String?, c: runtime.Composer = runtime.Composer(), n: Int = 0) =
        Calls.log.run { clear(); RowButtonContent("Card", true, 5, "url", IconStyle.Filled, false, t)(row, c, n); toList() }

    @Test fun rowThenLabel() {
        val (i, b, l) = draw("NEW")
        assertEquals(listOf("paymentMethodIcon", 5, "url", IconStyle.Filled, false), i.take(5))
        // The icon's modifier must chain width 24 and then heightIn up to 36.
        assertEquals(listOf(listOf("width", listOf(24f), "heightIn", listOf(0f, 36f, 1)), listOf("badge", "NEW", null, false, true)), listOf(ch(i[5]), b))
        // The label's modifier is pulled out through ch so that its padding can be compared as
        // names and arguments.
        assertEquals(listOf("label", null, "Card", ThemeDefaults.values.subtitle, listOf("padding", listOf(0f, 6f, 1)), true, false), l.take(4) + listOf(ch(l[4])) + l.drop(5))
        assertEquals(listOf("paymentMethodIcon", "label"), draw(null).map { it[0] })
    }

    @Test fun skips() {
        val c = runtime.Composer().apply { skipping = true }
        // With the composer skipping, nothing reaches the log and the composer records only
        // skipToGroupEnd.
        assertEquals(listOf(listOf(), listOf(listOf("skipToGroupEnd"))), listOf(draw("NEW", c, 16), c.calls))
    }
}
