/*
 * Holds three captured values and an integer case index, and on a two-argument invoke routes them
 * to one of many calls chosen by that index. Each constructor fills the subject, primary and
 * secondary slots in its own order, and the branches read the slots back by position, so a
 * constructor and the cases it serves must agree on what each slot holds. Apart from case 12,
 * every branch casts the first argument to U.p_2, passes it with the three slots and a flags value
 * from updateChangedFlags to a single function, ignores the second argument and returns Unit. Case
 * 12 instead merges both arguments into a form's value map and recomputes whether the form still
 * matches its initial values.
 */
package app.flow

import androidx.compose.runtime.updateChangedFlags
import A7.s_2
import A8.g2_2
import Z7.f0_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import dagger.internal.Provider
import app.ui.mapping.T0_2
import app.ui.mapping.j0_2
import app.ui.mapping.k1_2
import app.ui.mapping.x0_2
import j9.A0_2
import j9.B0_2
import j9.h0_2
import t8.N_2
import unnamed.G_2

class DispatchFunction2 : (Any?, Any?) -> Any? {
    /**
     * Fixed per instance; it must name a branch whose casts fit the types this constructor stored,
     * or invoke throws ClassCastException.
     */
    val caseIndex: Int
    val secondary: Any?
    val subject: Any?
    val primary: Any?

    constructor(modifier: g0.o_2, subject: Any?, content: Function<*>, flags: Int, caseIndex: Int) {
        // Puts the modifier in secondary and the content function in primary, unlike the generic
        // constructor below.
        this.caseIndex = caseIndex
        secondary = modifier
        this.subject = subject
        primary = content
    }

    constructor(form: ha.b_2, controller: T0_2?, initialValues: Map<*, *>?) {
        // Always selects case 12, which reads subject as the form, primary as the optional
        // controller and secondary as the initial-value map.
        caseIndex = 12
        subject = form
        primary = controller
        secondary = initialValues
    }

    /**
     * Generic form: the caller chooses the case and each value lands in the slot of the same name.
     */
    constructor(subject: Any?, primary: Any?, secondary: Any?, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.primary = primary
        this.secondary = secondary
    }

    constructor(subject: k8.l, modifier: g0.o_2, onAction: () -> Unit, flags: Int) {
        // Always selects case 19; the modifier goes to secondary and the callback to primary,
        // matching how that branch reads them back.
        caseIndex = 19
        this.subject = subject
        secondary = modifier
        primary = onAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            // Each forwarding branch computes its flags with updateChangedFlags from a constant of
            // its own, such as 1 here, 385 in cases 15 and 22, or 3073 in case 16.
            s_2.c(subject as Q7.u_2, primary as Q7.u_2, secondary as g0.o_2, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        1 -> {
            s_2.d(subject as N7.e_2, primary as N7.e_2, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        2 -> {
            U3.g_2.b(subject as B9.u_2, primary as List<*>, secondary as (Any?) -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        3 -> {
            // Here the flags come first and the subject, read as a nullable String, comes last.
            L3.h_2.i(updateChangedFlags(1), primary as () -> Unit, secondary as () -> Unit, first as U.p_2, subject as String?)
            Unit
        }
        4 -> {
            Qb.p_2.y(subject as String?, primary as String?, secondary as g2_2, first as U.p_2, updateChangedFlags(513))
            Unit
        }
        5 -> {
            R7.w_2.a(subject as Yb.c_2, primary as l1.h_2, secondary as e.r_2, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        6 -> {
            R7.w_2.b(subject as Yb.c_2, primary as l1.h_2, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        7 -> {
            U8.z_2.b(subject as U8.s_2, primary as () -> Unit, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        8 -> {
            val composer = first as U.p_2
            ManageActivity.U_3
            (subject as ManageActivity).t(primary as V8.w_2, secondary as V8.v_2, composer, updateChangedFlags(1))
            Unit
        }
        9 -> {
            f7.b_2.b(subject as w7.i_2, primary as () -> Unit, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        10 -> {
            ec.e_2.a(subject as d7.c_2, primary as () -> Unit, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        11 -> {
            f4.a.n(subject as h7.j_2, primary as s0.c_2, secondary as String?, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        12 -> {
            val key = first as String?
            val values = second as List<Pair<j0_2, ma.a>>
            val form = subject as ha.b_2
            if (key != null) {
                // A non-null key overwrites the entry under j0_2.J; a null key leaves any existing
                // entry there.
                form.m.put(j0_2.J, key)
            }
            // Each pair stores value.a under its field, replacing earlier values for that field,
            // including a key written just above if the field is j0_2.J; among duplicate fields in
            // the list, the last one wins.
            form.m.putAll(values.associate { (field, value) -> field to value.a })
            val initialValues = secondary as Map<*, *>?
            // The form is unchanged when every current value equals its initial value.
            val unchanged = form.m.entries.all { entry ->
                val initial = initialValues?.get(entry.key) as String? ?: ""
                initial == entry.value
            }
            form.o = unchanged
            val controller = primary as T0_2?
            if (controller != null) {
                val field = controller.a
                // The map holds only this key, so text is "true" or "false", matching the
                // unchanged result.
                val text = mapOf(field to unchanged.toString()).get(field)
                if (text != null) {
                    controller.b.n(text)
                }
                Unit
            } else {
                null
            }
        }
        13 -> {
            // Flags come first here and the composer second.
            fb.f_2.g(updateChangedFlags(55), first as U.p_2, subject as c0.b_2, primary as c0.b_2, secondary as g0.o_2)
            Unit
        }
        14 -> {
            val composer = first as U.p_2
            AddressElementActivity.M
            (subject as AddressElementActivity).n(primary as ia.p_2, secondary as m2.C_2, composer, updateChangedFlags(9))
            Unit
        }
        15 -> {
            // Cases 15, 24 and 28 pass secondary first, ahead of subject.
            B0_2.j(secondary as g0.o_2, subject as g0.e_2, primary as c0.b_2, first as U.p_2, updateChangedFlags(385))
            Unit
        }
        16 -> {
            B0_2.b(subject as h0_2, primary as j9.E_2, secondary as Int?, first as U.p_2, updateChangedFlags(3073))
            Unit
        }
        17 -> {
            B0_2.a(subject as Provider<*>, primary as A0_2, secondary as String?, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        18 -> {
            B0_2.c(subject as h0_2, primary as A0_2, secondary as Int?, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        19 -> {
            fa.c_2.j(subject as k8.l, secondary as g0.o_2, primary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        20 -> {
            g5.a.F(subject as String?, primary as f0_2, secondary as (Any?) -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        21 -> {
            g5.a.C(subject as (Any?) -> Unit, primary as (Any?) -> Unit, secondary as (Any?) -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        22 -> {
            g5.a.n(subject as G_2, primary as (Any?) -> Unit, secondary as g0.o_2, first as U.p_2, updateChangedFlags(385))
            Unit
        }
        23 -> {
            g5.a.k(subject as unnamed.w_2, primary as androidx.compose.ui.Modifier.Companion, secondary as (Any?) -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        24 -> {
            ec.i_2.U(secondary as g0.o_2, subject as Boolean?, primary as () -> Unit, first as U.p_2, updateChangedFlags(7))
            Unit
        }
        25 -> {
            eb.d_2.m(subject as p7.g_2, primary as (Any?) -> Unit, secondary as () -> Unit, first as U.p_2, updateChangedFlags(9))
            Unit
        }
        26 -> {
            f7.b_2.l(subject as x0_2, primary as k1_2, secondary as q8.d_2, first as U.p_2, updateChangedFlags(9))
            Unit
        }
        27 -> {
            f.p_2.g(subject as s7.f_2, primary as () -> Unit, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
        28 -> {
            eb.d_2.c(secondary as g0.o_2, subject as List<*>, primary as (Any?) -> Unit, first as U.p_2, updateChangedFlags(7))
            Unit
        }
        else -> {
            // Reached for index 29 and above and for any negative index.
            f1.a.a(subject as N_2, primary as () -> Unit, secondary as () -> Unit, first as U.p_2, updateChangedFlags(1))
            Unit
        }
    }
}
