/*
 * Tests EventDispatcher, built from a target and a branch number, whose emit applies each value to
 * that target. Targets include activities, view models and state holders. The em helper builds a
 * fresh dispatcher for each value and emits inside runBlocking, so every emission has finished
 * before the assertions run. Activities come from Robolectric's builder after create(), and res
 * reads back their outcome.
 */
package app.flow2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebView
import app.ui.mapping.*
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {
    private fun em(t: Any?, k: Int, vararg v: Any?) = runBlocking { v.forEach { EventDispatcher(t, k).emit(it) } }
    private fun <T : Activity> act(c: Class<T>) = Robolectric.buildActivity(c).create().get()
    // Result code, result extras key -> value, finishing.
    private fun res(a: Activity, key: String) = shadowOf(a).let { listOf(it.resultCode, it.resultIntent.extras!!.get(key), a.isFinishing) }
    /**
     * Package prefix shared by the result extra keys checked below.
     */
    private val X = "com.stripe.android."

    @Test fun forward() {
        val got = ArrayList<Any?>(); val o = o9.a()
        // Branch 1 hands each value unchanged to a function target.
        em({ x: o9.a? -> got += x }, 1, o)
        assertEquals(listOf(o), got)
    }

    @Test fun button() {
        val b = PrimaryButton(); val w = androidx.compose.runtime.mutableStateOf(b); val got = ArrayList<Any?>()
        // Branch 2 reads the button from the state holder on each emission and maps every value,
        // null included, to its processingState.
        for (v in listOf(q9.y_2(), q9.z_2(), q9.x_2(1), null)) { em(w, 2, v); got += b.processingState }
        assertEquals(listOf(B9.T1, B9.U1_2, B9.S1_2(1), null), got)
        // A holder containing null must not throw on emission.
        em(androidx.compose.runtime.mutableStateOf<Any?>(null), 2, q9.y_2())
        // A subclass that the branch does not list matches no when branch and throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) { em(w, 2, object : q9.B_2() {}) }
    }

    @Test fun liteSheet() {
        val a = act(FinancialConnectionsSheetLiteActivity::class.java); a.webView = WebView(a)
        // Branch 3 loads the first URL into the activity's web view and starts a separate activity
        // for the second.
        em(a, 3, C7.e_2("https://a"), C7.f_2("https://b"))
        assertEquals("https://a", shadowOf(a.webView).lastLoadedUrl)
        val i = shadowOf(a).nextStartedActivity
        // The started intent carries the second URL, title visibility 1 and the flag that disables
        // the star button.
        assertEquals(listOf("https://b", 1, true), listOf(i.dataString, i.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0),
            i.getBooleanExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", false)))
        em(a, 3, C7.d_2("r"))
        // A result value finishes the activity with RESULT_OK (-1) and puts the value under the
        // contract's extra key.
        assertEquals(listOf(-1, "r", true), res(a, X + "financialconnections.ConnectionsSheetContract.extra_result"))
    }

    @Test fun nativeSheet() {
        val a = act(FinancialConnectionsSheetNativeActivity::class.java); a.viewModel = N7.w_2()
        // Branch 9 starts an activity whose data is the emitted URL.
        em(a, 9, N7.j_2("https://a"))
        assertEquals("https://a", shadowOf(a).nextStartedActivity.dataString)
        em(a, 9, N7.i_2(Intent()))
        // An Intent value sets RESULT_OK and finishes the activity.
        assertEquals(listOf(-1, true), res(a, "result").let { listOf(it[0], it[2]) })
        // After the two emissions the view model holds two events, each carrying 4.
        assertEquals(listOf(4, 4), a.viewModel.events.map { (it as L6.H_2).a })
    }

    @Test fun stateMachine() {
        val p = L7.b_2("t", 1, 2, true, "h", 3); val sm = N7.w_2(p)
        // Branch 7 turns the first value into an event carrying 6 and records the next two as
        // (message, null) and (null, k).
        em(sm, 7, c7.J_2, c7.M_2("m"), c7.K_2("k"))
        assertEquals(listOf(6, listOf("m", null), listOf(null, "k")), sm.events.mapIndexed { i, e -> if (i == 0) (e as L6.H_2).a else e })
        em(sm, 7, c7.N_2(c7.N_2.Update(Pane.CONSENT, "b", null, "d", null, "f")))
        em(sm, 7, c7.N_2(c7.N_2.Update(Pane.SUCCESS, "b", "c", "d", "e", "f")))
        // Update values fill a per-pane map. For CONSENT, the Update's null fields keep t and h
        // from the initial value, while SUCCESS supplies e and c in those slots. The boolean is
        // false in both results even though the initial value had true.
        assertEquals(mapOf(Pane.CONSENT to L7.b_2("t", "b", "f", false, "h", "d"), Pane.SUCCESS to L7.b_2("e", "b", "f", false, "c", "d")), sm.F.value)
    }

    @Test fun overlays() {
        val l = e0.p_2<D.j_2>(); val h = D.h_2(); val d = D.d_2(); val m = D.m()
        // After emitting h, d, m and then the two values wrapping h and d, only m remains.
        em(l, 8, h, d, m, D.i_2(h), D.e_2(d))
        assertEquals(listOf(m), l.items)
        // Emitting h and then a value wrapping m leaves only h.
        em(l, 8, h, D.n_2(m))
        assertEquals(listOf(h), l.items)
        // A value wrapping h leaves the list empty.
        em(l, 8, D.l(h))
        assertEquals(listOf<Any>(), l.items)
    }

    @Test fun results() {
        val g = GooglePayLauncherActivity(); val gm = GooglePayPaymentMethodLauncherActivity(); val pc = PaymentLauncherConfirmationActivity()
        val v = listOf(V7.p_2(), V7.O_2(), h9.d_2())
        // Branches 11, 12 and 14 store the emitted value as the activity's result; the null
        // emitted afterwards leaves that result unchanged.
        em(g, 11, v[0], null); em(gm, 12, v[1], null); em(pc, 14, v[2], null)
        assertEquals(v, listOf(g.result, gm.result, pc.result))
        val c = act(CollectBankAccountActivity::class.java)
        // Branch 13 launches the bank account flow: the value's first two fields swap places in
        // the configuration, and its fourth field becomes the second launch argument.
        em(c, 13, b9.e_2("a", "b", "c", "d"))
        val (cfg, x) = c.financialConnectionsLauncher.launched.single()
        assertEquals(listOf("b", "a", "c", "d"), (cfg as X6.m).let { listOf(it.a, it.b, it.c, x) })
        em(c, 13, b9.d_2("r"))
        // A different value finishes the activity with RESULT_OK and the wrapped value under the
        // contract's key.
        assertEquals(listOf(-1, a9.f_2("r"), true), res(c, X + "payments.bankaccount.navigation.CollectBankAccountContract.extra_result"))
        val pa = act(PassiveChallengeActivity::class.java); val r = r6.g_2()
        em(pa, 21, r)
        // Branches 21 and 23 finish their challenge activities with the result codes 4638 and 4639
        // instead of RESULT_OK.
        assertEquals(listOf(4638, r, true), res(pa, X + "challenge.PassiveChallengeActivityContract.extra_result"))
        val pw = act(PassiveChallengeWarmerActivity::class.java)
        em(pw, 23, t6.e_2("w"))
        assertEquals(listOf(4639, t6.e_2("w"), true), res(pw, X + "challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result"))
    }

    @Test fun setters() {
        val d9 = D9.A_2(); em(d9, 4, 1)
        val e0 = G0.E0_2(androidx.compose.runtime.mutableFloatStateOf(0f)); em(e0, 5, 0.5)
        val s1 = S1.O_2(S1.O_2.State(S1.Z_2())); em(s1, 10, 1)
        val s2 = S1.O_2(S1.O_2.State(1)); em(s2, 10, 1)
        // A null is emitted after each string, yet the texts stay "x" and "y".
        val s8 = s8.o_2(); em(s8, 22, "x", null)
        val t9 = t9.A_2(t9.A_2.Form(t9.A_2.Field())); em(t9, 24, "y", null)
        val cw = CardMultilineWidget(); em(cw, 25, true)
        // Branch 4 counts runs, 5 stores the double as a float, 10 leaves the flag null or sets it
        // true depending on what the state holds, 22 and 24 set text, and 25 sets CBC eligibility.
        assertEquals(listOf(1, 0.5f, null, true, "x", "y", true), listOf(d9.runs, e0.a_2.value, s1.flag, s2.flag, s8.text, t9.D.j.text, cw.cardBrandView.cbcEligible))
    }

    @Test fun api34() {
        val v = View(org.robolectric.RuntimeEnvironment.getApplication()); val t = M.t_2(v, "q")
        M.h_2.calls.clear(); em(t, 6, 1)
        val sdk = Build.VERSION.SDK_INT; ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        // Of the two emissions, one at the runner's SDK level and one with SDK_INT forced to 33,
        // only one call is expected. The finally block restores SDK_INT so later tests see the
        // real value.
        try { em(t, 6, 1) } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk) }
        assertEquals(listOf("q" to v), M.h_2.calls)
    }

    @Test fun formResult() {
        val f = i9.f_2(); val seen = ArrayList<Any?>(); f.f = { seen += it }; f.types["m"] = i9.q_2.b
        val v = object : q9.v_2() { override fun toString() = "m" }
        // Branch 15 passes every value, null included, to the callback. Because type "m" is
        // registered, it sends "m" once despite two emissions and saves it under
        // previously_completed_payment_form.
        em(f, 15, v, v, null)
        assertEquals(listOf(listOf(v, v, null), listOf("m"), "m"), listOf(seen, f.i.sent, f.j.b("previously_completed_payment_form")))
        val g = i9.f_2(); em(g, 15, v)
        // With no registered type, nothing is sent.
        assertEquals(listOf<Any>(), g.i.sent)
        val s = i9.y_2("b") { true }; val t = q9.t_2(q9.w_2(A8.i2_2.SepaDebit))
        em(s, 16, t)
        // Branch 16 records the value with "b" and its lambda's result, and sets sepa for the
        // SepaDebit value.
        assertEquals(listOf(listOf(t, "b", true), true), listOf(s.result, s.sepa))
        em(s, 16, null)
        // A null value resets the result to null and sepa to false.
        assertEquals(listOf(null, false), listOf(s.result, s.sepa))
    }

    @Test fun fields() {
        val h = j9.h0_2()
        em(h, 17, "ab")
        // Branch 17 sets a clear-icon state for the text "ab".
        assertEquals(o1_2(nickname.infotech.portal.R.drawable.stripe_ic_clear, true, ha.c_2(h, 7), 2), h.w.d.value)
        em(h, 17, "")
        // Empty text clears that state to null.
        assertNull(h.w.d.value)
        val y = y0_2(y0_2.Controller(TextValue(""))); val x = y0_2(y0_2.Controller(TextValue("x")))
        // Branch 20 writes "t" only into a controller whose text is empty, and a null target is
        // ignored.
        em(y, 20, "t"); em(x, 20, "t"); em(null, 20, "t")
        assertEquals(listOf("t", "x"), listOf(y.c!!.x(), x.c!!.x()))
        val m = m8.j_2(m8.l(null, true, true, 1)); val l = m8.L_2(1)
        em(m, 19, l)
        // Branch 19 replaces the first field of the state with the emitted value and keeps the
        // rest.
        assertEquals(m8.l(l, true, true, 1), m.w.value)
    }

    @Test fun merge() {
        val got = ArrayList<Any?>(); val z = j9.z0_2 { got += it }; z.x.value = j9.b_2(1, 2, null, null)
        em(z, 18, j9.l(j9.b_2(3, 4, 5, 6)))
        val m = j9.b_2(1, 4, 5, 6)
        em(z, 18, j9.k_2(j9.b_2(7, null, null, null)), null)
        // Starting from (1, 2, null, null), the three emissions leave z.x at (1, 4, 5, 6) and
        // produce exactly two callback reports about it, one for each wrapper kind.
        assertEquals(listOf(u_2(m), ha.v_2(m)), got)
        assertEquals(m, z.x.value)
        // An unlisted wrapper throws NoWhenBranchMatchedException and leaves z.x as it was.
        assertThrows(NoWhenBranchMatchedException::class.java) { em(z, 18, j9.m(j9.b_2(0, 0, 0, 0))) }
        assertEquals(m, z.x.value)
    }

    @Test fun flags() {
        val a = PaymentAuthWebViewActivity(); val c = org.robolectric.RuntimeEnvironment.getApplication()
        a.binding = PaymentAuthWebViewActivity.Binding(View(c), WebView(c))
        em(a, 26, false); val vis = a.binding.progressBar.visibility
        em(a, 26, true)
        // Branch 26 shows the progress bar for false and hides it for true.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(vis, a.binding.progressBar.visibility))
        val g = w9.G_2(w9.C_2("x", false))
        em(g, 27, false); val first = g.b.value
        em(g, 27, true)
        // Branch 27 stores the inverse of the emitted flag in the state's boolean.
        assertEquals(listOf(w9.C_2("x", true), w9.C_2("x", false)), listOf(first, g.b.value))
        val x = x9.A_2(x9.p_2("o", "b", true))
        em(x, 28, Rb.a("a")); val x1 = x.d.value; em(x, -1, Rb.a("c"))
        // Branch 28 and the out-of-range -1 both put the emitted text into the first field, giving
        // "a" and then "c".
        assertEquals(listOf(x9.p_2("a", "b", true), x9.p_2("c", "b", true)), listOf(x1, x.d.value))
    }
}
