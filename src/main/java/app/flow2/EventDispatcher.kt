/*
 * Routes each value from a flow to one of many handlers, chosen by the integer kind fixed at
 * construction, and applies it to a target whose type that kind decides. Flow.collect calls emit
 * once per value. Each branch casts both the target and the value to the types it expects, so a
 * mismatched pair fails with a ClassCastException. Some branches set an Activity result Intent and
 * finish the Activity. Others write into state holders through update, and kind 0 only forwards to
 * a callback, which is how collectEvents uses it.
 */
package app.flow2

import A8.i2_2
import B9.S1_2
import B9.T1
import B9.U1_2
import C7.d_2
import C7.e_2
import C7.g_2
import F0.Y_2
import G0.E0_2
import L6.H_2
import N7.k_2
import N7.w_2
import S1.Z_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import c7.J_2
import c7.K_2
import c7.M_2
import c7.N_2
import c7.O_2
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
import e0.p_2
import app.ui.mapping.o1_2
import app.ui.mapping.u_2
import app.ui.mapping.y0_2
import j9.B0_2
import j9.h0_2
import j9.z0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import m8.L_2
import nickname.infotech.portal.R
import q9.B_2
import q9.t_2
import q9.x_2
import q9.z_2
import w9.C_2
import w9.G_2

/** Flow collector that handles each emitted value according to [kind], acting on [target]. */
class EventDispatcher(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine for every value, and the collector does not ask for the
     * next value until emit returns; any kind not matched below falls to the last branch, which
     * treats the target as x9.A_2.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Passes the value to the callback unchanged.
            0 -> (target as D2.i_2<Any?>).accept(value)
            1 -> (target as (o9.a?) -> Any?).invoke(value as o9.a?)
            // If the MutableState holds no PrimaryButton, nothing is called.
            2 -> { val v = value as B_2?
                ((target as MutableState<*>).value as PrimaryButton?)?.c(when (v) {
                    is q9.y_2 -> T1
                    is z_2 -> U1_2
                    is x_2 -> S1_2(v.b)
                    // A null value maps to null instead of throwing; any other unlisted subtype
                    // throws NoWhenBranchMatchedException.
                    null -> null
                    else -> throw NoWhenBranchMatchedException()
                }) }
            // e_2 loads its URL into the activity's web view, d_2 returns RESULT_OK with its
            // payload under the result extra and finishes, and f_2 opens its URL in a Custom Tab.
            3 -> (target as FinancialConnectionsSheetLiteActivity).let { act ->
                when (val v = value as g_2) {
                    is e_2 -> act.webView.loadUrl(v.a)
                    is d_2 -> { act.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result" to v.a))); act.finish() }
                    is C7.f_2 -> {
                        // Both extras go onto the builder's Intent before builder.b() builds it,
                        // so they must be set first to take effect.
                        val builder = Y_2()
                        val intent = builder.c as Intent
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.c()
                        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                        builder.b().A(act, Uri.parse(v.a))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Ignores the value and suspends until the D9.y_2 block finishes on the it.j context,
            // so later values wait behind it.
            4 -> (target as D9.A_2).let { withContext(it.j, D9.y_2(it, null)) }
            // Accepts any Number, so an Int 3 is stored as 3.0f.
            5 -> (target as E0_2).a_2.floatValue = (value as Number).toFloat()
            // Does nothing below API level 34.
            6 -> (target as M.t_2).let { if (Build.VERSION.SDK_INT >= 34) M.h_2.a(it.q(), it.b as View) }
            7 -> (target as w_2).let { sm ->
                when (val v = value as O_2) {
                    // J_2 is matched by equality, not by type.
                    J_2 -> sm.n(H_2(6))
                    is M_2 -> w_2.v(sm, v.a, null, 2)
                    is K_2 -> w_2.v(sm, null, v.a, 1)
                    is N_2 -> {
                        val parcel = v.a
                        val prev = sm.D.value as L7.b_2
                        // Fields e and c of the parcel fall back to the previous values when null,
                        // while b, f and d replace them even if null.
                        val updated = L7.b_2.a(prev, parcel.e ?: prev.a, parcel.b, parcel.f, false, parcel.c ?: prev.h, parcel.d, 88)
                        val pane: Pane = parcel.a
                        // Adding a map entry for a pane already present replaces that pane's
                        // earlier value.
                        sm.F.update { it + mapOf(pane to updated) }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Events of types h_2, d_2 and m add the whole event, while the other event types
            // remove the entry held in v.a.
            8 -> (target as p_2<D.j_2>).let { when (val v = value as D.j_2) {
                is D.h_2 -> it.add(v)
                is D.i_2 -> it.remove(v.a)
                is D.d_2 -> it.add(v)
                is D.e_2 -> it.remove(v.a)
                is D.m -> it.add(v)
                is D.n_2 -> it.remove(v.a)
                is D.l -> it.remove(v.a)
            } }
            9 -> (target as FinancialConnectionsSheetNativeActivity).let { act ->
                when (val v = value as k_2) {
                    is N7.j_2 -> act.startActivity(act.browserManager.a(Uri.parse(v.a)))
                    is N7.i_2 -> { act.setResult(Activity.RESULT_OK, Intent().putExtra("result", v.a)); act.finish() }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Runs after either branch, including after finish() in the result branch.
                act.u().n(H_2(4))
            }
            // Calls e(true) only while h.x() is not a Z_2.
            10 -> (target as S1.O_2).let { if (it.h.x() !is Z_2) it.e(true) }
            // A null value is skipped without touching the activity.
            11 -> (value as V7.p_2?)?.let { (target as GooglePayLauncherActivity).t(it) }
            12 -> (value as V7.O_2?)?.let { (target as GooglePayPaymentMethodLauncherActivity).t(it) }
            13 -> (target as CollectBankAccountActivity).let { act ->
                when (val v = value as b9.f_2) {
                    is b9.e_2 -> act.financialConnectionsLauncher.f(X6.m(v.b, v.a, v.c), v.d)
                    is b9.d_2 -> { act.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result" to a9.f_2(v.a)))); act.finish() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // A null value is skipped.
            14 -> (value as h9.d_2?)?.let { (target as PaymentLauncherConfirmationActivity).t(it) }
            // f.f receives every value, including null, before the message is checked.
            15 -> (target as i9.f_2).let { f -> val v = value as q9.v_2?; f.f.invoke(v); val msg = v?.let { fc.a.z(it) }
                // A message is recorded only if it is non-null, classifies as i9.q_2.b, and
                // differs from the stored one, so the same message arriving twice in a row is
                // handled once.
                if (msg != null && f.c(msg) == i9.q_2.b && f.j.b("previously_completed_payment_form") as String? != msg) { f.i.f(msg); f.j.e(msg, "previously_completed_payment_form") } }
            // A null value passes a null result; the flag is true only for a t_2 whose a_2.e is
            // SepaDebit.
            16 -> (target as i9.y_2).let { s -> (value as q9.v_2?).let { r -> val res = r?.l(s.b, s.d.invoke() as Boolean); s.a(res, (r as? t_2)?.a_2?.e == i2_2.SepaDebit) } }
            // Only the empty string clears the icon; a blank string such as " " still shows it.
            17 -> (target as h0_2).let { s -> if ((value as String).isEmpty())
                s.w.d.update { null }
            else s.w.d.update { o1_2(R.drawable.stripe_ic_clear, true, ha.c_2(s, 7), 2) } }
            18 -> (target as z0_2).let { vm ->
                val incoming = value as j9.m?
                val prev = vm.x.value; val next = incoming?.c()
                // Fields a, c and d keep the previous value when it is present, while b prefers
                // the incoming one; for example, a previous a=1, b=2 and an incoming a=5, b=6 give
                // a=1, b=6.
                val merged = j9.b_2(prev?.a ?: next?.a, next?.b ?: prev?.b, prev?.c ?: next?.c, prev?.d ?: next?.d)
                val mapped = B0_2.o(merged, null)
                // The callback fires before the merged value is emitted; a null incoming value
                // skips the callback but still re-emits the previous state.
                if (incoming is j9.l) vm.e?.invoke(u_2(mapped))
                else if (incoming is j9.k_2) vm.e?.invoke(ha.v_2(mapped))
                else if (incoming != null) throw NoWhenBranchMatchedException()
                vm.x.emit(merged)
            }
            19 -> (target as m8.j_2).let { vm -> val incoming = value as L_2
                // Copies the incoming value into the current state in a single atomic update.
                vm.w.update { m8.l.a(it, incoming, false, false, null, 4094) } }
            20 -> (target as y0_2?).let { ctx -> val incoming = value as String
                // Writes the text only when ctx exists and its current text is null or blank; the
                // explicit null check is needed because isNullOrBlank is also true when ctx is
                // null.
                if (ctx?.c?.x().isNullOrBlank() && ctx != null) ctx.c?.j?.n(incoming) }
            // Sets a fixed result code with the value under the result extra, then finishes.
            21 -> (target as PassiveChallengeActivity).let { act ->
                act.setResult(4638, Intent().putExtras(bundleOf("com.stripe.android.challenge.PassiveChallengeActivityContract.extra_result" to value as r6.g_2))); act.finish() }
            // A null value is skipped.
            22 -> (value as String?)?.let { (target as s8.o_2).n(it) }
            23 -> (target as PassiveChallengeWarmerActivity).let { act ->
                act.setResult(4639, Intent().putExtras(bundleOf("com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result" to value as t6.e_2))); act.finish() }
            // A null value is skipped.
            24 -> (value as String?)?.let { (target as t9.A_2).D.j.n(it) }
            25 -> (target as CardMultilineWidget).cardBrandView.setCbcEligible(value as Boolean)
            // Only true hides the progress bar; false leaves it as it is.
            26 -> (target as PaymentAuthWebViewActivity).let { a ->
                if (value as Boolean) { a.v().progressBar.setVisibility(View.GONE) } }
            // Stores the negation of the incoming flag.
            27 -> (target as G_2).b.update { C_2.a(it, null, !(value as Boolean), 7) }
            else -> (target as x9.A_2).d.update { x9.p_2.a(it, (value as Rb.a).a, null, false, 14) }
        }
    }
}
