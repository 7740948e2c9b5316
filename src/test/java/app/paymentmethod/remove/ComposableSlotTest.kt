/*
 * Tests ComposableSlot in two modes chosen by its last constructor argument: 0 renders a CVC
 * confirmation column and 1 renders an exit modal. Each slot runs against a recording Composer and
 * writes its calls to the shared Calls log, which run copies out. The modal test also covers
 * loading state and the skip path.
 */
package app.paymentmethod.remove

import buttons.*
import cvcstate.*
import exitmodal.ExitModalContent as E
import focus.*
import lambdas.*
import lang.Calls
import nickname.infotech.portal.R
import paymentui.*
import runtime.*
import textres.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ComposableSlotTest {
    // run clears the log, requires the slot to return Unit for the given scope, composer and
    // flags, and returns a snapshot of what was logged.
    fun run(s: ComposableSlot, p: Any?, c: Composer = Composer(), n: Int = 0) =
        Calls.log.run { clear(); assertEquals(Unit, s(p, c, n)); toList() }

    @Test fun cvcColumn() {
        val k = CvcController("visa"); val f = FocusRequesterRef(); val c = Composer()
        fun cvc(v: Any?, c: Composer = Composer()) = run(ComposableSlot(k, true, f, androidx.compose.runtime.mutableStateOf(v), 0), object : animation.VisibilityScope {}, c)
        // An expired-card validation logs three calls: the heading text, the card and a cvcError
        // whose text comes from the string resource.
        val (t, card, e) = cvc(CvcValidation(R.string.stripe_expired_card), c)
        assertEquals(listOf(listOf("text", "Confirm your CVC"), listOf("cvcError", "This card has expired")), listOf(t.take(2), e.take(2)))
        assertEquals(listOf("padding", listOf(0f, 20f, 0f, 0f, 13)), ch(c.calls.first { it[0] == "materialize" }[1]).take(2))
        assertEquals(listOf("padding", listOf(0f, 8f, 0f, 8f), "a.f", listOf(1)), ch(card[1]))
        ((card[6] as ComposableLambda).block as (Any?, Any?) -> Any?)(c, 0)
        assertEquals(listOf("cvcField", k, true, f), Calls.log.last())
        // A validation with no message, or a null state, logs only text and cvcCard, with no
        // error.
        assertEquals(List(2) { listOf("text", "cvcCard") }, listOf(cvc(CvcValidation(null)), cvc(null)).map { l -> l.map { it[0] } })
    }

    val ok = object : callbacks.NoArgCallback { override fun invoke() = 1 }
    val no = object : callbacks.NoArgCallback { override fun invoke() = 2 }

    // exit builds a mode-1 slot titled "Leave?", with ok as confirm and no as cancel.
    fun exit(loading: Boolean, c: Composer = Composer(), n: Int = 0) = run(ComposableSlot(TextResource(0, "Leave?"), loading, ok, no, 1), row, c, n)

    @Test fun exitModal() {
        val l = exit(false); val t = "Are you sure you want to exit?"
        assertEquals(listOf("icon", "spacer", "text", "spacer", "text", "spacer", "button", "spacer", "button"), l.map { it[0] })
        assertEquals(listOf(t, t, "Leave?"), listOf(l[0][5], l[2][1], l[4][1]))
        assertEquals(listOf(16f, 8f, 24f, 8f).map { listOf("height", listOf(it)) }, listOf(1, 3, 5, 7).map { ch(l[it][1]) })
        // The confirm button carries ok with a null style, and cancel carries no with SECONDARY.
        // Outside loading, both hold true then false at indexes 5 and 6.
        assertEquals(listOf(listOf(ok, null, true, false, E.confirmLabel), listOf(no, ButtonStyle.SECONDARY, true, false, E.cancelLabel)), listOf(l[6], l[8]).map { listOf(it[1], it[3]) + it.drop(5) })
        // Loading turns index 5 to false on both buttons, and turns index 6 to true on confirm
        // only.
        assertEquals(listOf(listOf(false, true), listOf(false, false)), exit(true).filter { it[0] == "button" }.map { it.subList(5, 7) })
        val c = Composer().apply { skipping = true }
        // A skipping composer with flags 16 makes the slot log nothing and call only
        // skipToGroupEnd.
        assertEquals(listOf(listOf(), listOf(listOf("skipToGroupEnd"))), listOf(exit(false, c, 16), c.calls))
    }
}
