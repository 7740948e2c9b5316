/*
 * DispatchFunction is built from a case number, or from a single captured object, and maps one
 * input to a result. The tests group its cases into plain values and no-ops, semantics and builder
 * setters, boolean tests, text labels, and a factory that reads creation extras. df builds and
 * invokes a case in one step.
 */
package app.flow

import B9.Q1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    private fun df(c: Int, x: Any?) = DispatchFunction(c)(x)

    @Test fun valuesAndNoOps() {
        val a = DispatchFunction(D8.a0_2(app.wiring.BackgroundRequestExecutor({ _, _ -> }, Dispatchers.IO), D8.b_2("u")))
        // Case 0 maps 10 to 2 and -7 to -1, and case 11 returns its Int unchanged. Cases 1, 2, 6,
        // 15 and 16 return Unit. The single-object constructor also returns Unit and reports case
        // index 16.
        assertEquals(listOf(2, -1, 5, Unit, Unit, Unit, Unit, Unit, Unit, 16), listOf(df(0, 10), df(0, -7), df(11, 5)) + listOf(1, 2, 6, 15, 16).map { df(it, null) } + a(1) + a.caseIndex)
        // Cases 11 and 22 cast their input, so a string fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { df(11, "x") }
        assertThrows(ClassCastException::class.java) { df(22, "x") }
        val h = MutableStateFlow(1); val f = L6.f_2()
        assertEquals(listOf(h, B9.m2_2.a_2, "b", "f", f.toString()), listOf(df(22, h), df(10, 1), df(13, B9.r3_2("b")), df(19, D9.V_2("f")), df(26, f)))
    }

    @Test fun semanticsAndBuilders() {
        // Cases 3, 8 and 9 each add one property to the same receiver, giving three entries.
        val r = M0.j_2(); df(3, r); df(8, r); df(9, r)
        assertEquals(mapOf(M0.t_2 to Unit, M0.q_2.j to M0.e_2(1), M0.q_2.m to Unit), r.props)
        val w = df(4, A7.w_2("a", N7.b_2("b"))) as A7.w_2
        // x is captured between the two calls. Case 14 sets c and leaves b true, and case 5 then
        // clears b.
        val b = jc.h_2(); b.b = true; df(14, b); val x = listOf(b.c, b.b); df(5, b)
        assertEquals(listOf("a", null, true, true, true, false), listOf(w.a, w.b!!.a) + x + listOf(b.c, b.b))
        for (c in 24..25) { val g = m2.g_2(); df(c, g); assertEquals(listOf(m2.O_2.j, true), listOf(g.a.c, g.a.a)) }
    }

    @Test fun tests() {
        val H = A9.V_2.HEADER; val e = mapOf<Any, Any>()
        // Case 7 is true only for o_2, and case 18 only for q_2. Case 17 is false for null and
        // true when HEADER appears in either map.
        assertEquals(listOf(true, false, true, false, false, true, true, false), listOf(df(7, r9.o_2()), df(7, r9.q_2()), df(18, r9.q_2()), df(18, r9.o_2()),
            df(17, null), df(17, A9.c0_2(mapOf(H to 1), e)), df(17, A9.c0_2(e, mapOf(H to 1))), df(17, A9.c0_2(e, e))))
        val s = MutableStateFlow<Any?>(Q1_2(true)); val st = df(20, r9.s_2(s)) as StateFlow<*>
        val a = st.value; s.value = null; val n = st.value; s.value = Q1_2(false)
        // The derived state follows the source, so Q1_2(true) gives true while null and
        // Q1_2(false) give false.
        assertEquals(listOf(true, false, false), listOf(a, n, st.value))
    }

    @Test fun labels() {
        val m = Qb.k_2(Regex("(.)(.)").find("tu")!!)
        // Case 12 joins a detail with "-" and maps a null text to "". Cases 27 and 28 wrap the
        // first group in bold. Cases 29 and -1 make a link from the first group, using the second
        // group as its target.
        assertEquals(listOf("x", "x-y", "x", "", "<b>t</b>", "<b>t</b>", "<a href=\"u\">t</a>", "<a href=\"u\">t</a>"),
            listOf(df(12, i9.S("x")), df(12, i9.P_2("x", i9.P_2.Detail("y"))), df(12, i9.P_2("x", null)), df(12, i9.S(null)), df(27, m), df(28, m), df(29, m), df(-1, m)))
    }

    @Test fun shopPayFactory() {
        fun e(a: Any?) = g2.c_2(mutableMapOf(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY to RuntimeEnvironment.getApplication(), "shop_pay_args" to a))
        // With no args in the extras, case 23 fails with "No args found". With args present, it
        // fails because no handlers are found.
        assertEquals("No args found", assertThrows(H9.r_2::class.java) { df(23, e(null)) }.message)
        assertEquals("ShopPayHandlers not found", assertThrows(IllegalStateException::class.java) { df(23, e(H9.p_2("d"))) }.message)
    }
}
