/*
 * Exercises ActionFunction, where an integer selector picks which action runs on its receiver.
 * Each test builds a receiver, runs af with one selector, then asserts on the receiver's recorded
 * effects or on the shared log list. Handler stubs, Sheet and several callbacks all append to that
 * log. Activities and views come from Robolectric so that finishing, focus and content capture can
 * be observed.
 */
package app.paymentmethod.remove

import accountpicker.*
import android.view.View
import app.async.*
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.CONSENT
import com.stripe.android.paymentelement.embedded.form.FormActivity
import kotlin.Unit as U
import embedded.*
import flow.MutableFlow
import formresult.*
import link.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import panes.*

@RunWith(RobolectricTestRunner::class)
class ActionFunctionTest {
    val log = ArrayList<Any?>()
    // af fixes every constructor value except the selector k and the receiver r, then invokes the
    // function with no arguments.
    fun af(k: Int, r: Any?) = ActionFunction(0, r, Any::class.java, "n", "()V", 0, k)()

    @Test fun handlers() {
        val h = object : paymentevents.PaymentEventHandler {
            override fun onPrimaryAction() { log += "p" }
            override fun onSecondaryAction() { log += "s" }
        }
        val s = Sheet(log)
        // Selectors 0 and 2 reach the handler's primary and secondary actions, and 1 and 16 both
        // close the Sheet, which logs "c". Every call returns Unit.
        assertEquals(List(4) { U }, listOf(af(0, h), af(2, h), af(1, s), af(16, s)))
        assertEquals(listOf("p", "s", "c", "c"), log)
        // Selector 0 on a Sheet receiver throws ClassCastException, because Sheet is not the
        // handler type.
        assertThrows(ClassCastException::class.java) { af(0, s) }
    }

    @Test fun activities() {
        val m = Robolectric.buildActivity(com.stripe.android.paymentsheet.ui.SepaMandateActivity::class.java).create().get()
        af(3, m)
        val f = List(3) { Robolectric.buildActivity(FormActivity::class.java).create().get().also { a -> af(13 + it, a) } }
        // Selector 3 finishes the mandate activity, and selectors 13, 14 and 15 each finish one
        // FormActivity.
        assertEquals(List(4) { true }, (f + m).map { it.isFinishing })
        // Selectors 13 and 14 leave DismissedResult, while 15 leaves CompletedResult(null, true).
        assertEquals(listOf(DismissedResult.INSTANCE, DismissedResult.INSTANCE, CompletedResult(null, true)), f.map { it.result })
    }

    @Test fun selectionReset() {
        val s = selection.SelectionStore(listOf(1), "s", "q", true, 5).also { af(4, it) }
        // Selector 4 resets only last, from 5 to 0. Items, selection, query and enabled are kept.
        assertEquals(listOf(listOf(1), "s", "q", true, 0), listOf(s.items, s.selected, s.query, s.enabled, s.last))
    }

    @Test fun captureSession() {
        val v = View(getApplication())
        // Selector 6 returns null and marks the view as important for content capture.
        assertEquals(listOf(null, View.IMPORTANT_FOR_CONTENT_CAPTURE_YES), listOf(af(6, v), v.importantForContentCapture))
    }

    class Host(val f: Boolean, val h: Boolean) : platform.ComposeHostView(getApplication()) {
        var n = 0
        override fun isFocused() = f
        override fun hasFocus() = h
        override fun clearFocus() { n++ }
    }

    @Test fun hostFocus() {
        val hs = listOf(Host(true, true), Host(false, true), Host(false, false))
        hs.forEach { af(7, it) }
        // Selector 7 calls clearFocus whenever hasFocus is true, even if isFocused is false:
        // (true, true) gives 1, (false, true) gives 1 and (false, false) gives 0.
        assertEquals(listOf(1, 1, 0), hs.map { it.n })
        // Selector 8 returns an all-zero BoundsRect for a host that has focus and null for one
        // that does not.
        assertEquals(listOf(geometry.BoundsRect(0f, 0f, 0f, 0f), null), listOf(af(8, hs[1]), af(8, hs[2])))
    }

    fun pane(e: Throwable?, ready: Boolean) = PaneViewModel(MutableFlow(CONSENT), UiState(MutableFlow(panestate.PaneState(e, ready))))

    @Test fun panes() {
        val e = Exception()
        // Selector 9 routes by pane state. An error is recorded in errors. A ready state with no
        // error confirms CONSENT and completes with null. A state that is not ready skips CONSENT.
        val (a, b, c) = listOf(pane(e, true), pane(null, true), pane(null, false)).onEach { af(9, it) }
        assertEquals(listOf(listOf(e), listOf(), listOf()), listOf(a.errors, a.confirmed, a.completed))
        assertEquals(listOf(listOf(CONSENT), listOf(null), listOf()), listOf(b.confirmed, b.completed, b.skipped))
        assertEquals(listOf(listOf(CONSENT), listOf()), listOf(c.skipped, c.completed))
        // Taken together, selectors 10, 11 and 12 leave accepted as true then false, plus one null
        // completion.
        af(10, c); af(11, c); af(12, c)
        assertEquals(listOf(listOf(true, false), listOf(null)), listOf(c.accepted, c.completed))
    }

    @Test fun closeIfEmpty() {
        val n = SheetNavigator()
        fun h(l: List<Any>) = af(17, SelectionCleanupHandler(HandlerState(PaymentMethods { l }), { n }))
        // The performed list is copied before the second call because it accumulates. Selector 17
        // closes with CloseAction(false) only when the payment method list is empty.
        h(listOf("pm")); val a = n.performed.toList(); h(listOf())
        assertEquals(listOf(listOf(), listOf(CloseAction(false))), listOf(a, n.performed))
    }

    @Test fun consentHome() {
        assertEquals(listOf(routes.HomeRoute.INSTANCE), consent.ConsentViewModel().also { af(18, it) }.routes)
    }

    // link builds a LinkViewModel whose eligibility is the on flag and whose callback logs "d".
    fun link(on: Boolean) = LinkViewModel("cfg", Ref(Eligibility(on)), { log += "d" })

    @Test fun linkLaunch() {
        val vs = List(4) { link(it < 3) }
        // Selectors 19, 21 and 23 each dispatch a LaunchAction carrying "cfg" when eligible. With
        // eligibility off, selector 23 dispatches nothing.
        af(19, vs[0]); af(21, vs[1]); af(23, vs[2]); af(23, vs[3])
        assertEquals(listOf("cfg", "cfg", "cfg", null), vs.map { ((it.dispatched.firstOrNull() as LaunchAction?)?.args as helpers.LaunchArgs?)?.configuration })
        af(22, link(true)); af(24, link(true)); af(22, link(false)); af(24, link(false))
        // Across the four calls with selectors 22 and 24, the callback runs exactly twice.
        assertEquals(listOf("d", "d"), log)
    }

    @Test fun linkDefaultScreen() {
        val (a, b) = List(2) { link(true) }
        a.screen.v = VerificationScreen()
        af(20, a); af(20, b)
        val h = ScreenHolder(LinkScreenType.DEFAULT)
        // For both models, selector 20 stores false under the customer info key and sets the
        // screen flow to the DEFAULT holder. Only a, whose screen was a VerificationScreen, emits
        // a ScreenEvent(null, null).
        assertEquals(listOf(false, listOf(ScreenEvent(null, null)), h, false, listOf<Any>(), h), listOf(a, b).flatMap { listOf(it.savedState.values["use_link_configuration_customer_info"], it.events.emitted, it.screenFlow.v) })
    }

    @Test fun backPress() {
        val b = backnav.BackDispatcher { log += "b" }
        // Selectors 25 and 26 each return Unit and each run the back callback once, so two "b"
        // entries follow the two Units.
        assertEquals(listOf(U, U, "b", "b"), listOf(af(25, b), af(26, b)) + log)
    }

    fun picker(p: Async<AccountPayload>) = AccountPickerViewModel(StateHolder(MutableFlow(AccountPickerState(p, setOf("a")))), { m, _ -> log += m }, navigation.NavigationHost())

    @Test fun accountPicker() {
        val (a, b) = listOf(picker(Success(AccountPayload(listOf("a")))), picker(Loading()))
        af(27, a); af(27, b)
        // Selector 27 submits the selected set only when the payload is a Success. While Loading,
        // it submits nothing and logs the message instead.
        assertEquals(listOf(listOf(setOf("a")), listOf(), listOf("account clicked without available payload.")), listOf(a.submitted, b.submitted, log))
        af(28, a); af(29, a); af(40, a)
        // Selectors 28, 29 and 40 push routes in call order, each with the ACCOUNT_PICKER
        // referrer. Both 29 and 40 lead to data_access_notice.
        assertEquals(listOf("manual_entry", "data_access_notice", "data_access_notice").map { "$it?referrer=ACCOUNT_PICKER" }, a.navigationManager.backStack)
    }
}
