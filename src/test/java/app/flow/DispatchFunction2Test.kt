/*
 * Tests DispatchFunction2 in two ways. When invoked with a composer, it runs one composable chosen
 * by case number from its three captured arguments. When invoked with a key and field pairs, it
 * updates form state. r returns the single recorded call with the name and composer removed. Each
 * assertion fixes the order in which the captured arguments reach the composable and the integer
 * recorded with them.
 */
package app.flow

import app.ui.mapping.*
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import lang.Calls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchFunction2Test {
    /**
     * Shared composer; r filters it out of the recorded call by identity.
     */
    private val k = U.p_2()

    // Runs case c; returns the recorded call without its name and composer.
    private fun r(c: Int, s: Any?, p: Any?, x: Any?, d: DispatchFunction2 = DispatchFunction2(s, p, x, 0, c)): List<Any?> {
        // Different composables record into different logs, so all three are cleared, and single()
        // then fails unless exactly one call was recorded.
        Calls.log.clear(); U8.z_2.calls.clear(); f1.a.calls.clear()
        assertEquals(Unit, d(k, null))
        return (Calls.log.map { it.drop(1) } + U8.z_2.calls + f1.a.calls).single().filter { it !== k }
    }

    @Test fun composables() {
        val m = g0.ModifierCall(null, "m", listOf()); val a = {}; val b = {}; val z = {}; val o: (Any?) -> Unit = {}; val o2: (Any?) -> Unit = {}
        val q1 = Q7.u_2(); val q2 = Q7.u_2(); val n1 = N7.e_2(); val n2 = N7.e_2(); val bu = B9.u_2(); val l = listOf(1)
        assertEquals(listOf(q1, q2, m, 1), r(0, q1, q2, m))
        assertEquals(listOf(n1, n2, a, 1), r(1, n1, n2, a))
        assertEquals(listOf(bu, l, o, 1), r(2, bu, l, o))
        // Case 3 puts the integer first and moves the first argument to the end.
        assertEquals(listOf(1, a, b, "t"), r(3, "t", a, b))
        val g = A8.g2_2()
        assertEquals(listOf("x", "y", g, 513), r(4, "x", "y", g))
        val y = Yb.c_2(); val h = l1.h_2(); val er = e.r_2(1)
        assertEquals(listOf(y, h, er, 1), r(5, y, h, er))
        assertEquals(listOf(y, h, a, 1), r(6, y, h, a))
        val u8 = U8.s_2()
        assertEquals(listOf(u8, a, b, 1), r(7, u8, a, b))
        val ma = ManageActivity(); val vw = V8.w_2(); val vv = V8.v_2()
        assertEquals(listOf(ma, vw, vv, 1), r(8, ma, vw, vv))
        val w7 = w7.i_2(); val d7 = d7.c_2()
        assertEquals(listOf(w7, a, b, 1), r(9, w7, a, b))
        assertEquals(listOf(d7, a, b, 1), r(10, d7, a, b))
        val hj = h7.j_2(); val sc = s0.c_2()
        assertEquals(listOf(hj, sc, "t", 1), r(11, hj, sc, "t"))
        val c1 = c0.b_2(1, null, false); val c2 = c0.b_2(2, null, false)
        // Case 13 records its integer first rather than last.
        assertEquals(listOf(55, c1, c2, m), r(13, c1, c2, m))
        val ae = AddressElementActivity(); val ip = ia.p_2(); val mc = m2.C_2()
        assertEquals(listOf(ae, ip, mc, 9), r(14, ae, ip, mc))
        val ge = object : g0.e_2 {}
        // Cases 15, 24 and 28 move the third argument (the modifier) to the front.
        assertEquals(listOf(m, ge, c1, 385), r(15, ge, c1, m))
        val j = j9.h0_2(); val je = j9.E_2(); val ja = j9.A0_2(); val ba = dagger.internal.Provider { null }
        assertEquals(listOf(j, je, 2, 3073), r(16, j, je, 2))
        assertEquals(listOf(ba, ja, "t", 1), r(17, ba, ja, "t"))
        assertEquals(listOf(j, ja, 3, 1), r(18, j, ja, 3))
        val kl = k8.l()
        // Because d is supplied, the case argument is unused here. The four-argument constructor
        // forwards kl, m and a in order.
        assertEquals(listOf(kl, m, a, 1), r(19, null, null, null, DispatchFunction2(kl, m, a, 0)))
        val zf = Z7.f0_2()
        assertEquals(listOf("t", zf, o, 1), r(20, "t", zf, o))
        val o3: (Any?) -> Unit = {}
        assertEquals(listOf(o, o2, o3, 1), r(21, o, o2, o3))
        val ug = unnamed.G_2(); val uw = unnamed.w_2()
        assertEquals(listOf(ug, o, m, 385), r(22, ug, o, m))
        assertEquals(listOf(uw, androidx.compose.ui.Modifier, o, 1), r(23, uw, androidx.compose.ui.Modifier, o))
        assertEquals(listOf(m, true, a, 7), r(24, true, a, m))
        val pg = p7.g_2()
        assertEquals(listOf(pg, o, a, 9), r(25, pg, o, a))
        val x0 = x0_2(1); val k1 = k1_2(mapOf()); val qd = q8.d_2()
        assertEquals(listOf(x0, k1, qd, 9), r(26, x0, k1, qd))
        val sf = s7.f_2()
        assertEquals(listOf(sf, a, b, 1), r(27, sf, a, b))
        assertEquals(listOf(m, l, o, 7), r(28, l, o, m))
        val tn = t8.N_2()
        // Cases 29 and -1 record the same call, so -1 reaches the same branch as 29.
        assertEquals(List(2) { listOf(tn, a, z, 1) }, listOf(29, -1).map { r(it, tn, a, z) })
    }

    /**
     * The first call writes the initial map into f, sets its flag o, and makes the text value read
     * "true". A later call keeps "k" under J. A dispatcher built with null second and third
     * arguments returns null, stores F's empty value and clears o.
     */
    @Test fun formChange() {
        val f = ha.b_2(); val id = FieldIdentifier("n"); val t = TextValue(null); val F = j0_2("f")
        val d = DispatchFunction2(f, T0_2(id, t), mapOf(j0_2.J to "k", F to "v"))
        assertEquals(Unit, d("k", listOf(F to ma.a("v"))))
        assertEquals(listOf(mapOf(j0_2.J to "k", F to "v"), true, "true"), listOf(f.m, f.o, t.x()))
        d("z", listOf(j0_2.J to ma.a("k"), F to ma.a("w"), F to ma.a("v")))
        assertEquals(listOf("k", true), listOf(f.m[j0_2.J], f.o))
        assertEquals(null, DispatchFunction2(f, null, null)(null, listOf(F to ma.a(""))))
        assertEquals(listOf(mapOf(j0_2.J to "k", F to ""), false), listOf(f.m, f.o))
    }
}
