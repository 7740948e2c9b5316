/*
 * Exercises SwitchFunction, a one-argument function whose integer kind picks the operation. Some
 * kinds do nothing and return Unit. Others set semantics keys, format country flags and phone
 * prefixes, convert values, adjust builders or read card details. An argument of the wrong type
 * for a kind throws ClassCastException, which cce checks.
 */
package app.ui.mapping

import billing.BillingResult
import card.CardDetails
import card.CardOption
import cards.CardMethod
import config.Availability
import country.Country
import fields.FormFieldEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rows.MethodRow
import semantics.SemanticsKeys
import semantics.SemanticsReceiver

@RunWith(RobolectricTestRunner::class)
class SwitchFunctionTest {
    fun f(k: Int, a: Any?) = SwitchFunction(k)(a)
    fun cce(k: Int, a: Any?) = assertThrows(ClassCastException::class.java) { f(k, a) }

    @Test fun noOps() {
        val r = SemanticsReceiver()
        // These kinds return Unit and leave the receiver empty, even with null for kinds 13 and
        // 21.
        assertEquals(List(9) { Unit }, listOf(f(0, input.InputChange("x")), f(10, r), f(11, "x"), f(13, OverlayScope()), f(13, null), f(14, r), f(21, null), f(21, billing.BillingEvent("e")), f(25, model.PaymentSelection())))
        assertEquals(0, r.values.size)
        // Even the no-op kinds cast their argument, so an Int fails for each of them.
        listOf(0, 10, 11, 13, 14, 21, 25).forEach { cce(it, 1) }
    }

    @Test fun semantics() {
        val r = SemanticsReceiver(); val s = SemanticsReceiver(); val t = SemanticsReceiver()
        f(1, r); f(15, s); f(9, t)
        // Kind 1 sets heading, kind 15 produces the same map as kind 1, and kind 9 sets marker.
        assertEquals(listOf(mapOf(SemanticsKeys.heading to Unit), r.values, mapOf(SemanticsKeys.marker to Unit)), listOf(r.values, s.values, t.values))
    }

    @Test fun phone() {
        val us = Country("US", "United States"); val zz = Country("ZZ", "Z")
        val l = String(Character.toChars(0x1F21A) + Character.toChars(0x1F218))
        // Kind 2 turns a two-letter uppercase code into a flag, followed by two spaces, +1 and two
        // spaces. A three-letter code gives the globe, a code with no known prefix gives the flag
        // alone, and lowercase letters come out as the two characters in l.
        assertEquals(listOf("🇺🇸  +1  ", "🌐", "🇿🇿", "$l  +1  "), listOf(f(2, us), f(2, Country("USA", "U")), f(2, zz), f(2, Country("us", "u"))))
        // Kind 5 joins flag, name and prefix with single spaces and leaves out the prefix when
        // there is none.
        assertEquals(listOf("🇺🇸 United States +1", "🇿🇿 Z", "🌐 G"), listOf(f(5, us), f(5, zz), f(5, Country("GBR", "G"))))
        val p = PhoneNumberFormats("US")
        // For US, kind 3 gives the prefix and kind 4 the placeholder pattern.
        assertEquals(listOf("+1", "(000) 000-0000"), listOf(f(3, p), f(4, p)))
    }

    @Test fun values() {
        // Kind 6 reads the pair's Boolean, and kind 7 turns a Boolean into text. Kind 8 wraps
        // text, even null, in a FormFieldEntry whose second field is true.
        assertEquals(listOf(true, "false", FormFieldEntry("true", true), FormFieldEntry(null, true)), listOf(f(6, "a" to true), f(7, false), f(8, "true"), f(8, null)))
        // A pair holding a non-Boolean fails the cast in kind 6.
        cce(6, "a" to 1)
        val fs = focus.FocusSettings(); f(12, fs)
        // Kind 12 turns canFocus off.
        assertFalse(fs.canFocus)
        val ss = screen.ScreenState(1, 2, 3)
        // Kind 16 returns the screen state it is given.
        assertEquals(ss, f(16, ss))
        val j = json.JsonConfigBuilder(); f(17, j)
        // Kind 17 turns on ignoreUnknownKeys.
        assertTrue(j.ignoreUnknownKeys)
        // Kind 18 gives an empty list for null and the group's items otherwise.
        assertEquals(listOf(emptyList<Any>(), listOf(1)), listOf(f(18, null), f(18, listing.ItemGroup("t", listOf(1)))))
        // Kind 19 is false for null and otherwise the option's flag.
        assertEquals(listOf(false, true), listOf(f(19, null), f(19, CardOption("c", true))))
        val cd = CardDetails("visa", CardDetails.BrandInfo("v", "Visa"), true); val cn = CardDetails("amex", null, false)
        // Kind 20 gives the brand's display name or null when there is no brand info, kind 22
        // falls back to the raw brand string, and kind 26 returns the brand info itself.
        assertEquals(listOf(null, "Visa", null, "Visa", "amex", null, cd.brandInfo, null), listOf(f(20, null), f(20, cd), f(20, cn), f(22, cd), f(22, cn), f(26, null), f(26, cd), f(26, cn)))
        // Kind 27 is true only for the card whose third field is true.
        assertEquals(listOf(false, true, false), listOf(f(27, null), f(27, cd), f(27, cn)))
        assertEquals(listOf(null, "1 Main"), listOf(f(23, null), f(23, BillingResult(BillingResult.Address("1 Main")))))
        // Kind 28 is true for Hidden.
        assertEquals(true, f(28, bottomsheet.SheetValue.Hidden))
        val ab = nav.ArgumentBuilder(); f(29, ab)
        // Kind 29 sets the argument builder's type to string.
        assertEquals(nav.ArgumentTypes.stringType, ab.builder.type)
    }

    @Test fun rowEnabled() {
        // Kind 24 enables the add-card and link rows, enabled cards and plain rows, and disables
        // saved methods and disabled cards.
        assertEquals(listOf(true, true, false, false, true, true), listOf(rows.AddCardRow, rows.LinkRow, MethodRow(saved.SavedMethod()), MethodRow(CardMethod("c", Availability.DISABLED)), MethodRow(CardMethod("c", Availability.ENABLED)), MethodRow("x")).map { f(24, it) })
    }
}
