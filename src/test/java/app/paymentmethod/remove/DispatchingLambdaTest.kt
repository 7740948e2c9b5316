/*
 * Tests DispatchingLambda, which captures one value and an integer id and, when called with two
 * arguments, runs the behavior that id selects. Drawing ids run inside compose, so their semantics
 * nodes and Calls log entries can be read. The remaining ids are plain calls whose return value is
 * checked: comparators, a delimiter search, field maps, formatters and state reducers. The last
 * test binds a card widget and watches its state through an Owner lifecycle.
 */
package app.paymentmethod.remove

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions.SetText
import androidx.compose.ui.semantics.SemanticsProperties.TestTag
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import app.accounts.*
import app.address.*
import app.async.*
import app.card.CardNumberFormatter
import app.card.viewmodel.*
import app.confirmation.*
import app.core.strings.*
import app.elements.*
import app.elements.input.*
import app.form.*
import app.form.fields.*
import app.link.account.*
import app.link.verification.*
import app.locale.*
import app.mandate.*
import app.model.*
import app.networking.*
import app.networking.state.*
import app.panes.*
import app.paymentmethod.display.*
import app.search.*
import app.signup.*
import app.state.*
import app.success.*
import app.ui.mapping.FieldIdentifier
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import lang.Calls
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.text.Collator
import java.util.Locale
import kotlin.coroutines.*

@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
    // d invokes a lambda built from c and id with a and b. b defaults to null for ids that take
    // one argument.
    fun d(c: Any?, id: Int, a: Any?, b: Any? = null) = DispatchingLambda(c, id)(a, b)

    @Test fun draws() {
        val got = ArrayList<Any>(); val e = object : EditPaymentMethodInteractor { override fun handleViewAction(a: Any) { got += a } }
        val s = FormSectionElement("t", listOf()); val r = FormRowElement(listOf()); val f = com.stripe.android.financialconnections.FinancialConnectionsSheetActivity()
        val ps = PaneState(StateSource.Loading<Any>()); val la = LinkAccountState(LinkAccount("e@x", null))
        val cs = listOf(ConfirmationState("ok"), NetworkingState("net"), AccountItem("1", "acct"), ps, AddressController(listOf("1 Main St", "Town")),
            BillingDetails("Ann", "a@x"), MandateState("mandate"), Exception("boom"), la, VerificationState("v@x", false), PaymentDetails("4242"), SuccessState("done"))
        // These ids pair with the entries of cs by position.
        val ids = listOf(12, 13, 14, 18, 19) + (21..27)
        val nodes = compose {
            // Ids 0, 1 and 2 draw the edit interactor, the form section and the form row, each
            // with the current composer and flags 0.
            for (i in 0..2) d(listOf(e, s, r)[i], i, currentComposer, 0)
            d(f, 8, currentComposer)
            cs.forEachIndexed { i, c -> d(c, ids[i], currentComposer) }
        }
        val texts = nodes.mapNotNull { it.config.getOrNull(Text)?.single()?.text }
        // Setting text on the tagged edit node must reach the interactor as a TextChangedAction.
        nodes.single { it.config.getOrNull(TestTag) == "edit_payment_method_text" }.config[SetText].action!!(AnnotatedString("4242"))
        assertEquals(listOf(TextChangedAction("4242")), got)
        // Section, row and sheet activity each log their name, captured value and 1, and these are
        // the last three entries. So the state draws in cs add nothing to the log.
        assertEquals(listOf(listOf("formSection", s, 1), listOf("formRow", r, 1), listOf("FinancialConnectionsSheetActivity.t", f, 1)), Calls.log.takeLast(3))
        // Each state draws one text node, in order: address and billing lines are joined by
        // newlines, and payment details show masked digits.
        assertEquals(listOf("ok", "net", "acct", "$ps", "1 Main St\nTown", "Ann\na@x", "mandate", "boom", "$la", "v@x", "•••• 4242", "done"), texts)
    }

    @Test fun displayData() {
        val (a, b) = listOf(PaymentMethod("a"), PaymentMethod("b"))
        // Id 3 uses the explicit selection if one is given and otherwise the first list entry,
        // pairs it with the config's two strings, and returns null for an empty list.
        fun x(l: List<Any>, p: Any?) = (d(DisplayConfig("m", "c"), 3, l, p) as com.bumptech.glide.d_2.Display?)?.run { listOf(paymentMethod, metadata, config) }
        assertEquals(listOf(listOf(a, "m", "c"), listOf(b, "m", "c"), null), listOf(x(listOf(a, b), null), x(listOf(a), b), x(listOf(), null)))
    }

    @Test fun comparators() {
        val c = Collator.getInstance(Locale.FRENCH)
        val (eg, zm) = listOf(CountryEntry("EG", "Égypte"), CountryEntry("ZM", "Zambie"))
        // Id 4 compares country names with the captured French Collator, so "Égypte" sorts before
        // "Zambie".
        assertTrue((d(c, 4, eg, zm) as Int) < 0 && (d(c, 4, zm, eg) as Int) > 0)
        val (a, b, x) = listOf("a", "b", "c").map { PaymentMethod(it) }
        // Id 6 puts the captured method first. a against b gives -1, b against a gives 1, b
        // against c gives 0 because neither is captured, and a against a still gives -1.
        assertEquals(listOf(-1, 1, 0, -1), listOf(d(a, 6, a, b), d(a, 6, b, a), d(a, 6, b, x), d(a, 6, a, a)))
        // sortedWith is stable, so after a moves to the front, b stays before c.
        assertEquals(listOf(a, b, x), listOf(b, x, a).sortedWith { l, r -> d(a, 6, l, r) as Int })
    }

    // Id 5 searches "12/34" for a delimiter from the start index: from 0 it returns 2 to 1, and
    // from 3 it returns null.
    @Test fun delimiter() = charArrayOf('/', '-').let { assertEquals(listOf(2 to 1, null), listOf(d(it, 5, "12/34", 0), d(it, 5, "12/34", 3))) }

    @Test fun signupError() {
        val vm = SignupViewModel(SignupState("e@x"))
        val s = vm.stateHolder.state
        // Id 7 stores the message as the signup error, and null clears it. The email is kept both
        // times.
        assertEquals(SignupState("e@x", DisplayMessage("bad")), s.also { d(vm, 7, DisplayMessage("bad")) }.value)
        assertEquals(SignupState("e@x"), s.also { d(vm, 7, null) }.value)
    }

    @Test fun emitContext() {
        val j = Job(); val n = CoroutineName("n")
        val sc = SafeCollector(FlowCollector<Any?> {}, j + n); val k = Continuation<Any?>(EmptyCoroutineContext) {}
        val scope = ScopeCoroutine(j, k)
        // Id 9 checks one context element against the collector's own context. A matching name,
        // the same Job, or a ScopeCoroutine on that Job gives 1, and a different CoroutineName
        // gives Int.MIN_VALUE.
        assertEquals(listOf(1, Int.MIN_VALUE, 1, 1), listOf(d(sc, 9, 0, n), d(sc, 9, 0, CoroutineName("o")), d(sc, 9, 0, j), d(sc, 9, 0, scope)))
        // A different Job breaks the flow invariant and throws IllegalStateException.
        assertTrue(assertThrows(IllegalStateException::class.java) { d(sc, 9, 0, Job()) }.message!!.startsWith("Flow invariant"))
        val none = SafeCollector(FlowCollector<Any?> {}, EmptyCoroutineContext)
        // With an empty collector context, a ScopeCoroutine with an empty context counts 0.
        assertEquals(0, d(none, 9, 0, ScopeCoroutine(EmptyCoroutineContext, k)))
    }

    @Test fun fieldMaps() {
        val x = FieldIdentifier("x")
        // Id 10 maps the element's identifier to FieldEntry("abc", true).
        assertEquals(mapOf(x to FieldEntry("abc", true)), d(SimpleFieldElement(x, { true }), 10, true, "abc"))
        val pe = FieldEntry("555", false)
        // Id 16 returns the given phone entry under the field id, plus the country code as
        // FieldEntry("US", true) under PhoneCountry.
        assertEquals(mapOf(x to pe, FieldIdentifier.PhoneCountry to FieldEntry("US", true)), d(PhoneNumberController(x, CountryController("US")), 16, pe))
    }

    // Id 11 groups an American Express number 4-6-5 and drops digits past the fifteenth.
    @Test fun cardNumber() = assertEquals("3782 822463 10005", d(CardNumberFieldElement(CardNumberFormatter(), { true }), 11, CardBrand.AmericanExpress, "378282246310005999"))

    @Test fun minLength() {
        val (req, opt) = listOf(TextFieldConfig(false), TextFieldConfig(true))
        // Id 15 pairs text with validity: required "abc" with minimum 5 is false, without a
        // minimum it is true, and optional empty text is true.
        assertEquals(listOf("abc" to false, "abc" to true, "" to true), listOf(d(req, 15, "abc", 5), d(req, 15, "abc"), d(opt, 15, "", 5)))
    }

    @Test fun anyComplete() {
        fun fc(on: Boolean) = FormController(FormArguments { on })
        val f = FieldElement { it }
        val boom = FieldElement { error("checked") }
        // When the first argument is true, id 17 returns true without asking any field, since boom
        // would throw. Non-field entries such as "o" are tolerated.
        assertEquals(listOf(true, true, false), listOf(d(fc(true), 17, true, listOf(boom)), d(fc(true), 17, false, listOf("o", f)), d(fc(false), 17, false, listOf(f))))
    }

    @Test fun accountSelection() {
        val s = AccountSelectionState(null, null); val l = Loading<Any>(); val ok = Success(1); val a = SelectAccountArgs("acct")
        // Id 20 sets the args' account id only for Loading. A Success leaves it null and stores
        // only the value.
        assertEquals(listOf(AccountSelectionState("acct", l), AccountSelectionState(null, ok)), listOf(d(a, 20, s, l), d(a, 20, s, ok)))
    }

    @Test fun resultMessage() {
        val vm = ResultViewModel("retry", null)
        val det = ResultDetails("i", "t", "s", "d", "c", "m", true, false)
        // For a state with details and a false flag, id 28 sets the flag false and replaces the
        // message with "retry".
        assertEquals(ResultState(false, det.copy(message = "retry")), d(vm, 28, ResultState(true, det), false))
        val (a, b) = listOf(ResultState(true, det), ResultState(true, null))
        // With true, or with null details, the state is returned unchanged.
        assertEquals(listOf(a, b), listOf(d(vm, 28, a, true), d(vm, 28, b, false)))
    }

    @Test fun bindCardWidget() {
        val vm = object : CardWidgetViewModel("a0") { var n = 0; override fun updateAccountId(i: String?) { n++; super.updateAccountId(i) } }
        val w = com.stripe.android.view.CardMultilineWidget(); val o = Owner()
        // Only a non-null id that differs from "a0" triggers updateAccountId: null and "a0" do
        // not, while "a1" does once.
        for (i in listOf(null, "a0", "a1")) { w.I = i; assertEquals(Unit, d(w, 29, o, vm)) }
        assertEquals(listOf(1, "a1"), listOf(vm.n, vm.accountId))
        // set pushes a value, drains the main looper so observers run, and reads the widget's
        // cbcEligible.
        fun set(v: Boolean) = vm.cardState.run { value = v; shadowOf(Looper.getMainLooper()).idle(); w.cardBrandView.cbcEligible }
        assertTrue(set(true))
        o.r.currentState = Lifecycle.State.DESTROYED
        // After the owner is destroyed, updates no longer reach the widget, so it keeps true.
        assertTrue(set(false))
    }
}
