/*
 * Exercises ActionDispatcher, which is built from a case number and two captured arguments and is
 * then invoked with one parameter. Each case is driven against small fakes, and the test asserts
 * the side effect or the returned value. Each test groups related case numbers and shares fakes
 * only among its own calls. Cases that post work to the main looper are followed by idle(), so the
 * work has run before the assertions read state.
 */
package app.flow

import accounts.*
import analytics.*
import android.content.ContextWrapper
import android.os.*
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.*
import app.payment.ui.CheckboxFieldController
import com.stripe.android.networking.PaymentAnalyticsEvent.*
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import composition.ComposableContent
import consent.*
import googlepay.*
import hosting.*
import kotlinx.coroutines.*
import kotlinx.serialization.builtins.serializer
import launcher.*
import lazy.LazyScope
import linkscreen.*
import listcontent.ListContent
import model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import payments.*
import recollection.*
import responses.*
import results.*
import runtime.*
import savedcards.PaymentMethodResult
import screenstate.*
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * op selects the branch, a and b are the captured constructor arguments, and p is the
     * invocation argument; p defaults to null for cases that ignore it.
     */
    private fun ad(op: Int, a: Any?, b: Any?, p: Any? = null) = ActionDispatcher(op, a, b)(p)
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Runs every task queued on the Robolectric main looper; without it, assertions would see
     * state from before the posted work ran.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A one-constant StateConfig with fixed section and layout strings, so case 20 can be checked
     * to copy "s" and "l" into the ScreenState it builds.
     */
    enum class K : StateConfig { A; override fun sectionState() = "s"; override fun layoutState() = "l" }

    /**
     * Case 0 sets the float state to 1f and returns Unit. Case 1 sends one RemoveRequest pairing
     * the invocation's RemoveState with the context key "k". Case 2 copies the second reference's
     * state into the button. The second case-2 call, with a null button and null state, must
     * complete without throwing.
     */
    @Test fun progressRemoveButton() {
        val s = androidx.compose.runtime.mutableFloatStateOf(0f)
        assertEquals(Unit, ad(0, CoroutineScope(Dispatchers.Unconfined), s))
        val sink = EventSink(); val r = removal.RemoveState()
        ad(1, sink, ViewModelRef(RemovalContext("k")), r)
        val b = PrimaryButton(); val st = ButtonState()
        ad(2, ViewModelRef(b), ViewModelRef(st)); ad(2, ViewModelRef(null), null)
        assertEquals(listOf(1f, RemoveRequest(r, "k"), st), listOf(s.floatValue, sink.sent.single(), b.state))
    }

    /**
     * r picks a TimeUnit by ordinal (0 to 3) as the data's first argument and runs case 3 against
     * the state ("P", "S"). Each run must record exactly one ConsentStep, reported as its class
     * name followed by its argument. For example, ordinal 1 gives "SelectAccountxPS" with text
     * "xPS", but "ClearSelectionnull" with text "S".
     */
    @Test fun consent() {
        fun r(o: Int, t: String): Any? {
            val d = SaveCardData(TimeUnit.values()[o], Dispatchers.Unconfined)
            ad(3, t, d, SaveCardState("P", "S")); idle()
            // Concatenating the class name and arg lets one string check both, and single() fails
            // if the case recorded no step or several steps.
            return (d.steps.single() as ConsentStep).let { it.javaClass.simpleName + it.arg }
        }
        assertEquals(listOf("ChooseActionfalse", "SelectAccountxPS", "MarkDefaultfalse", "ChooseActiontrue", "ClearSelectionnull", "MarkDefaulttrue", "ConfirmSavex"),
            (0..2).map { r(it, "xPS") } + (0..2).map { r(it, "S") } + r(3, "x"))
        // Ordinal 3 with text "P" matches no when branch, so the exception escapes through ad.
        assertThrows(NoWhenBranchMatchedException::class.java) { r(3, "P") }
    }

    /**
     * Cases 4 to 7 each queue exactly one AnalyticsRequester.Request on the controller's executor,
     * and the expected list follows call order. Case 5 carries the failure message "no" as the
     * error. Case 7 reports "card" when the method info has a type, the source type when method
     * info is absent, "unknown" for info without a type plus source "foo", and null when neither
     * is set.
     */
    @Test fun analytics() {
        val c = PaymentController(AnalyticsRequester(null, null, emptySet()))
        val t = setOf("t"); val e = Result.failure<Any>(Exception("no"))
        // The argument order here is event, method type, error message, usage set, which differs
        // from the Request constructor's order.
        fun q(v: Any, s: String?, m: String? = null, u: Set<String> = emptySet()) = AnalyticsRequester.Request(v, u, s, m)
        fun src(i: String?, s: String?) = PaymentDetails(PaymentMethodInfo(i), s?.let { PaymentDetails.Source(it) })
        ad(4, c, ProductParams(t))
        ad(5, c, SetupIntentHolder(PaymentMethodInfo("card")), e); ad(5, c, SetupIntentHolder(null), e)
        ad(6, c, PaymentMethodInfo("sofort", t))
        // All four details use a successful result, so none of the case-7 requests carries an
        // error message.
        for (d in listOf(src("card", "ideal"), PaymentDetails(null, PaymentDetails.Source("ideal")), src(null, "foo"), src(null, null))) ad(7, d, c, Result.success(1))
        assertEquals(listOf(q(PaymentMethodUpdate, "card", u = t), q(SetupIntentConfirm, "card", "no"), q(SetupIntentConfirm, null, "no"), q(PaymentMethodCreate, "sofort", u = t),
            q(PaymentIntentConfirm, "card"), q(PaymentIntentConfirm, "ideal"), q(PaymentIntentConfirm, "unknown"), q(PaymentIntentConfirm, null)), c.analyticsExecutor.sent)
    }

    /**
     * Case 8 wraps decoding in a Result. The body "5" with an Int content type gives success(5). A
     * non-numeric body, or a holder built from a plain string instead of a JsonTransport, gives a
     * failure caused by ClassCastException. Case 12 returns the decoded value directly and lets
     * the same exception propagate.
     */
    @Test fun decode() {
        val ct = serializer.ContentType(Int.serializer()); val h = network.NetworkHolder(json.JsonTransport())
        fun f(n: network.NetworkHolder, b: String) = (ad(8, n, ct, b) as Result<*>).exceptionOrNull()
        assertEquals(Result.success(5), ad(8, h, ct, "5"))
        assertTrue(f(h, "x") is ClassCastException && f(network.NetworkHolder("f"), "5") is ClassCastException)
        val m = codec.MethodCodec(json.JsonTransport())
        assertEquals(5, ad(12, m, ct, "5"))
        assertThrows(ClassCastException::class.java) { ad(12, m, ct, "x") }
    }

    /**
     * The handler reads the StoredArgs under "k". The first call passes the three stored fields
     * plus the Bundle to the lambda and forwards its list to the callback. The second call reports
     * a ResultFailure instead, so the stored arguments serve only one result.
     */
    @Test fun result() {
        val ks = KeyStore(); ks.e(StoredArgs(1, null, 2), "k"); val out = ArrayList<Any?>(); val p = Bundle()
        val d = ActionDispatcher(9, ResultHandler(ks, "k") { m, a, o, r -> listOf(m, a, o, r) }, callbacks.ResultCallback { out.add(it) })
        d(p); d(p)
        assertEquals(listOf(1, null, 2, p), out[0])
        assertEquals("Arguments should have been initialized before handling result!", (out[1] as ResultFailure).error.message)
    }

    /**
     * Case 10 on a resumed owner returns a kind-6 handle and writes RESUMED into the reference at
     * once. Case 16 with an empty back queue leaves its reference null. After the holder is
     * queued, case 16 returns a kind-7 handle and writes the holder's id "d". Both case-16 calls
     * add a listener, hence the count of 2.
     */
    @Test fun observers() {
        val h = navhost.LifecycleHolder("d"); (h.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        val r = ViewModelRef(null); val n = navhost.NavigationHost(); val r2 = ViewModelRef(null)
        val d = ad(10, h, r) as effects.DisposeHandle
        ad(16, n, r2); val v = r2.value
        n.backQueue.add(h); val d2 = ad(16, n, r2) as effects.DisposeHandle
        assertEquals(listOf(6, h, Lifecycle.State.RESUMED, null, 7, n, "d", 2), listOf(d.kind, d.owner, r.value, v, d2.kind, d2.owner, r2.value, n.listeners.size))
    }

    /**
     * The fake launcher only captures its input. Case 11 builds the args from the recollection
     * data's null and "cd" (null becomes ""), the checkout string "ap", and false in place of the
     * configuration's true flag.
     */
    @Test fun recollect() {
        var got: Any? = null
        val l = object : ActivityResultLauncher<RecollectionArgs>() {
            override fun launch(input: RecollectionArgs, options: ActivityOptionsCompat?) { got = input }
            override fun unregister() {}
            override val contract get() = TODO()
        }
        ad(11, PaymentSheetSink(l), CheckoutArgs("ap", config.AppConfiguration(true)), RecollectionData(null, "cd"))
        assertEquals(RecollectionArgs("", "cd", "ap", false), got)
    }

    /**
     * Case 13 passes the invocation wrapper through unchanged. It takes the body from that
     * wrapper's holder only when the captured holder is non-null. Case 14 wraps the captured value
     * as a ValueResult, and case 15 wraps the captured exception as an ErrorWrapper. In cases 14
     * and 15 the invocation value comes first.
     */
    @Test fun adapters() {
        val f = { a: Any?, b: Any? -> listOf(a, b) }
        val w = ResponseWrapper(ResponseHolder("c")); val nw = ResponseWrapper(null); val e = Exception()
        assertEquals(listOf(listOf(w, BodyResult("c")), listOf(w, BodyResult(null)), listOf(nw, BodyResult(null)), listOf(1, ValueResult(2)), listOf(1, ErrorWrapper(e))),
            listOf(ad(13, f, ResponseHolder(), w), ad(13, f, null, w), ad(13, f, ResponseHolder(), nw), ad(14, f, 2, 1), ad(15, f, e, 1)))
    }

    @Test fun lazyLists() {
        val s = LazyScope(); val f = { x: Any? -> (x as LazyScope).item(content = "a") }
        ad(17, f, null, s); ad(17, f, ListContent.footer, s)
        // Index 3 of each entry holds its content. The footer call adds the footer entry before
        // f's own item, which gives "a", footer, "a".
        assertEquals(listOf("a", ListContent.footer, "a"), s.entries.map { it[3] })
        val s2 = LazyScope(); val sh = linkui.ScreenHandle(linkui.ScreenHandle.State(listOf("x", "y")))
        // Case 28 adds a header whose content is a kind-0 ScreenLambda bound to the handle. It
        // then adds one items entry with count 2 (the list size), a null key and content type kind
        // 3. Invoking that entry at index 1 returns "y", the second screen item passed through the
        // identity function.
        ad(28, sh, { x: Any? -> x }, s2)
        val hd = (s2.entries[0][3] as ComposableContent).block as ScreenLambda; val e = s2.entries[1]
        assertEquals(listOf(sh, 0, 2, null, 3, "y"), listOf(hd.screen, hd.kind, e[0], e[1], (e[2] as ItemContentType).kind, ((e[3] as ComposableContent).block as ScreenLambdaItem)(null, 1, null, null)))
    }

    /**
     * Case 18 removes the still-pending task from the handler, so idling never runs it and its
     * value stays null. Case 24 leaves the error handler's mutex unlocked. Case 29 starts an
     * activity whose data is a fixed support address.
     */
    @Test fun cancelPostsReleaseSupport() {
        val t = tasks.ValueTask { 1 }; val hd = Handler(Looper.getMainLooper()); hd.post(t)
        ad(18, handlers.HandlerHolder(hd), t); idle()
        val e = locks.ErrorHandler(); ad(24, e, null, 1)
        ad(29, platform.UrlLauncher(app), null)
        assertEquals(listOf(null, false, "https://support.link.co/contact/email?skipVerification=true"), listOf(t.value, e.mutex.isLocked, shadowOf(app).nextStartedActivity.dataString))
    }

    /**
     * Case 19 builds a GooglePayFlow whose context is the wrapper itself, and "Production" becomes
     * environment 1. Its analytics requester instead holds the application context and a usage set
     * naming the launcher, and its executor works on Dispatchers.IO.
     */
    @Test fun googlePay() {
        val c = ContextWrapper(app)
        val g = ad(19, c, GooglePayConfig("Production", null, false, false, "lc", true, false)) as GooglePayFlow
        val r = g.analyticsReporter as reporting.AnalyticsReporter; val q = r.requester as AnalyticsRequester
        assertEquals(listOf(c, "lc", 1, true, false, app, setOf("GooglePayPaymentMethodLauncher"), Dispatchers.IO),
            listOf(g.context, g.config, g.environment, g.isEnabled, g.isEmailRequired, q.context, q.productUsage, (r.executor as requests.DefaultRequestExecutor).workContext))
    }

    @Test fun screenStateAndToggles() {
        val sn = linkui.StateSnapshot()
        // Case 20 returns the scope with kind NONE and a ScreenState built from K.A's section and
        // layout strings and the snapshot.
        assertEquals(StateScope(K.A, StateKind.NONE, ScreenState(K.A, "s", sn, "l")), ad(20, null, sn, StateScope(K.A)))
        val c = CheckboxFieldController(true); val c0 = CheckboxFieldController("M", true); val t = fields.ToggleController(true); val r = ViewModelRef(false)
        // Cases 21 and 22 write the opposite of the reference's value into each controller: false
        // gives true and true gives false, as the six expected values show.
        fun all(): List<Any?> { ad(21, c, r); ad(21, c0, r); ad(22, t, r); return listOf(c.checked.value, c0.checked.value, t.enabled.value) }
        val a = all(); r.value = true
        assertEquals(listOf(true, true, true, false, false, false), a + all())
    }

    /**
     * Case 23 parses the JSON in the result. Valid JSON gives a holder with id, type, display
     * name, details and selected flag. Unparsable text gives a null holder and exactly one log
     * line. Both results keep the same LoadResult.
     */
    @Test fun parseSaved() {
        val log = ArrayList<String>(); val pl = paymentlog.PaymentLogger { m, _ -> log.add(m) }; val lr = LoadResult()
        val ok = ad(23, pl, session.SaveCardResult("{\"id\":\"pm\",\"type\":\"card\"}", "Visa", "d", true), lr) as PaymentMethodResult
        val bad = ad(23, pl, session.SaveCardResult("x"), lr) as PaymentMethodResult; val h = ok.holder!!
        assertEquals(listOf(lr, "pm", "card", "Visa", "d", true, lr, null, listOf("Failed to parse PaymentMethod")),
            listOf(ok.loadResult, h.model.id, h.model.type, h.displayName, h.details, h.isSelected, bad.loadResult, bad.holder, log))
    }

    @Test fun accounts() {
        // Each call builds a fresh model so logs and launches never carry over. With a payload,
        // the result is the new selection plus the single launch record; without one, the result
        // is the log.
        fun a(m: AccountPayload.Mode?, id: String): Any? {
            val log = ArrayList<Any?>(); val md = AccountModel({ s, _ -> log.add(s) }, AccountState(AtomicReference(null), emptySet()))
            ad(25, md, linkui.SelectionInfo(id), AccountState(AtomicReference(m?.let { AccountPayload(it, true) }), setOf("a", "b"))); idle()
            return if (m == null) log else listOf(md.state.value.selectedIds, md.launched.single())
        }
        val ab = setOf("a", "b"); val M = AccountPayload.Mode.Multiple
        // In Multiple mode, clicking a selected id removes it and clicking a new id adds it. Each
        // launch records the new selection, the previous set and the payload's flag.
        assertEquals(listOf(setOf("a"), listOf(setOf("a"), ab, true)), a(M, "b"))
        assertEquals(listOf(setOf("a", "b", "c"), listOf(setOf("a", "b", "c"), ab, true)), a(M, "c"))
        assertEquals(listOf(setOf("b"), listOf(setOf("b"), ab, true)), a(AccountPayload.Mode.Single, "b"))
        assertEquals(listOf("account clicked without available payload."), a(null, "b"))
    }

    /**
     * Case 26 returns a Job that completes once the looper idles, and stores the challenge result
     * and setup result on the activity. Case 27 returns a ResultLauncherHost while the launcher
     * state holds a result launcher. After that launcher is cleared, the same call returns a
     * DirectHost of the host reference and configuration.
     */
    @Test fun challengeAndHosting() {
        val a = Stripe3ds2TransactionActivity(); val cr = challenge.ChallengeResult(); val s = SetupResult()
        val j = ad(26, a, s, cr) as Job; idle()
        val ls = launchers.LauncherState("rl"); val p = dagger.internal.Provider { ls }
        val hr = hosts.HostRef(); val hc = hostconfig.HostConfig(); val rh = ad(27, p, hc, hr)
        ls.resultLauncher = null
        assertEquals(listOf(true, cr, s, ResultLauncherHost("rl"), DirectHost(hr, hc)), listOf(j.isCompleted, a.result, a.setup, rh, ad(27, p, hc, hr)))
    }
}
