/*
 * Bundles many small one-argument behaviors into one function object, choosing one by an integer
 * case index fixed at construction. The three-argument constructor sets a sink-queuing action
 * that, when present, runs instead of the case dispatch. Otherwise each branch casts the input to
 * the type it expects and returns a number, Boolean, string, Unit or other value, and some
 * branches change fields of the input in place. Case 20 passes a second instance with case 21 into
 * another call.
 */
package app.flow

import A7.w_2
import A9.V_2
import A9.c0_2
import B9.Q1_2
import B9.m2_2
import B9.r3_2
import D8.a0_2
import kotlinx.coroutines.flow.StateFlow
import android.app.Application
import androidx.lifecycle.g0_2
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.stripe.android.shoppay.ShopPayActivity
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import f5.T_2
import i9.P_2
import i9.S
import m2.O_2

class DispatchFunction(
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Ignores the source argument and fixes the case at 16, which returns Unit for any input.
     */
    constructor(source: a0_2) : this(16)

    /** When invoked, queues the sink on the event dispatcher instead of running an indexed case. */
    constructor(caseIndex: Int, dispatcher: app.payment.events.EventQueue, sink: Any?) : this(caseIndex) {
        // The lambda ends with Unit, so invoke always gets a non-null result and skips the case
        // dispatch; whatever trySend returns is discarded.
        queueSink = { dispatcher.events.trySend(sink); Unit }
    }

    private var queueSink: (() -> Any)? = null

    /**
     * A cast in any branch throws ClassCastException when the input has another type; indexes
     * above 28 or below 0 reach the final else branch.
     */
    override fun invoke(input: Any?): Any? = queueSink?.invoke() ?: when (caseIndex) {
        // Integer division truncates toward zero: 10 gives 2 and -5 gives -1.
        0 -> (input as Int) / 4
        1 -> Unit
        2 -> Unit
        3 -> {
            M0.t_2.a(input as M0.j_2)
            Unit
        }
        4 -> w_2.a(input as w_2, null, N7.b_2(null), 1)
        5 -> {
            val builder = input as jc.h_2
            // Changes the input in place and returns Unit, not the builder; case 14 sets only c.
            builder.c = true
            builder.b = false
            Unit
        }
        6 -> Unit
        7 -> (input as r9.s_2) is r9.o_2
        8 -> {
            M0.q_2.j.a(input as M0.j_2, M0.e_2(1))
            Unit
        }
        9 -> {
            (input as M0.j_2).i(M0.q_2.m, Unit)
            Unit
        }
        10 -> m2_2.a_2
        11 -> input as Int
        12 -> {
            val state = input as S
            // Detail is taken only when the state is a P_2 whose c is non-null; a() returning "x"
            // with detail "y" gives "x-y", and with no detail just "x".
            val detail = (state as? P_2)?.c?.a
            // Joins the non-null parts with a dash.
            listOfNotNull(state.a(), detail).joinToString("-")
        }
        13 -> (input as r3_2).b
        14 -> {
            (input as jc.h_2).c = true
            Unit
        }
        15 -> Unit
        16 -> Unit
        17 -> {
            val config = input as c0_2?
            val header = V_2.HEADER
            // True only for a non-null config where lookup b, or failing that lookup a, finds the
            // header; a null config gives false.
            config != null && (config.b(header) != null || config.a(header) != null)
        }
        18 -> (input as r9.s_2) is r9.q_2
        19 -> (input as D9.V_2).f
        20 -> eb.d_2.D((input as r9.s_2).c(), DispatchFunction(21))
        21 -> {
            val entry = input as Q1_2?
            entry != null && entry.c
        }
        22 -> input as StateFlow<*>
        23 -> {
            val extras = input as g2.c_2
            val savedStateHandle = g0_2.d(extras)
            val application = extras.a(AndroidViewModelFactory.APPLICATION_KEY) as Application
            ShopPayActivity.N
            // A missing "shop_pay_args" entry throws H9.r_2 here; a stored value of another type
            // fails the cast instead.
            val args = savedStateHandle.b("shop_pay_args") as H9.p_2?
                ?: throw H9.r_2("No args found")
            val d = args.d
            val handle = L2.h_2()
            val holder = T_2(8, false)
            DoubleCheck.provider(D8.d_2(holder, 2))
            val defaults = I9.a.a
            DoubleCheck.provider(H6.a(handle, defaults, 0))
            InstanceFactory.create(d)
            DoubleCheck.provider(H6.b_2(holder))
            F8.a.a(d)
            throw IllegalStateException("ShopPayHandlers not found")
        }
        24 -> {
            val argument = (input as m2.g_2).a
            argument.c = O_2.j
            argument.a = true
            Unit
        }
        25 -> {
            val argument = (input as m2.g_2).a
            argument.c = O_2.j
            argument.a = true
            Unit
        }
        26 -> (input as L6.f_2).toString()
        // Wraps the first captured group in bold tags.
        27 -> "<b>" + ((input as Qb.k_2).a() as Qb.i_2).get(1) + "</b>"
        // Same output as case 27: a group 1 of "Total" gives "<b>Total</b>".
        28 -> "<b>" + ((input as Qb.k_2).a() as Qb.i_2).get(1) + "</b>"
        else -> {
            // Builds a link from the captured text (group 1) and address (group 2).
            val match = input as Qb.k_2
            // For group 1 "docs" and group 2 "x.html" the result is <a href="x.html">docs</a>.
            val url = (match.a() as Qb.i_2).get(2)
            val text = (match.a() as Qb.i_2).get(1)
            "<a href=\"" + url + "\">" + text + "</a>"
        }
    }
}
