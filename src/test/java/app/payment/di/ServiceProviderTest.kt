/*
 * Checks what ServiceProvider(d, i).get() returns for each index i, given a dependency d. The
 * results are constants, locale and dispatcher values, objects wrapping d, and configuration
 * loaded from shared preferences. A dependency of the wrong type shows up as ClassCastException,
 * and a missing configuration as IllegalStateException.
 */
package app.payment.di

import android.os.LocaleList
import app.di.*
import com.stripe.android.paymentsheet.analytics.EventReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {
    fun g(d: Any?, i: Int) = ServiceProvider(d, i).get()

    @Test fun values() {
        assertEquals(D8.e_2.PaymentElement, g(null, 0))
        // Index 1 gives the first of the configured locales, and null once the list is empty.
        locs(LocaleList.forLanguageTags("fr"))
        assertEquals(Locale.FRENCH, g(null, 1))
        locs(LocaleList.getEmptyLocaleList())
        assertNull(g(null, 1))
        locs(null)
        assertSame(kotlinx.coroutines.Dispatchers.IO, g(null, 2))
        // The two providers of the set factory come back in order as a list.
        assertEquals(listOf("a", "b"), (g(dagger.internal.SetFactory.builder<Any?>(2, 0).addProvider(p("a")).addProvider(p("b")).build(), 3) as G8.L_2).a)
        val sc = com.stripe.android.shoppay.ShopPayActivityContract()
        assertSame(sc, (g(H9.j_2(sc), 4) as H8.b_2).a)
        val f = c9.f_2()
        assertSame(f, (g(L6.r_2(f), 7) as Z9.U0_2).a)
        val o = O7.O_2()
        val y = Y6.l()
        val q = L6.q_2()
        val dg = d8.g_2()
        val v = v6.d_2()
        assertEquals(listOf(o, y, q, dg, v), listOf(g(G8.Y_2(o), 8), g(D8.c_2(y), 9), g(L6.r_2(q), 10), g(d8.i_2(dg), 12), g(O8.j_2(v), 17)))
        // Index 8 casts its dependency, so passing the object itself instead of its wrapper fails.
        thr<ClassCastException> { g(o, 8) }
        val cc = c7.C_2()
        assertEquals(listOf(cc, null), fs((g(c7.e_2(cc), 11) as O6.k_2).a!!))
        val x = a8.x_2()
        assertSame(x, (g(O8.j_2(x), 13) as H8.b_2).a)
        val e = g(p(5), 14) as B9.e_2
        // Index 14 wraps the provider lazily and pairs it with the fixed value 22.
        assertEquals(listOf(5, 22), listOf((e.a as dagger.Lazy<*>).get(), e.b))
        // Index 15 builds a new empty map on every call instead of sharing one.
        assertTrue(g(null, 15) == mapOf<Any, Any>() && g(null, 15) !== g(null, 15))
        assertEquals(setOf("PaymentSheet.AddressController"), g(null, 16))
        assertEquals(EventReporter.Mode.Custom, g(null, 18))
        assertEquals(L6.c_2.g.toString(), g(null, 20))
    }

    @Test fun config() {
        val app = RuntimeEnvironment.getApplication()
        val pr = app.getSharedPreferences("PaymentConfiguration", 0)
        val f = f9.a(app)
        // The static cached configuration is cleared so that index 19 must load from preferences.
        // It is cleared again at the end so other tests start fresh.
        n6.s_2.c = null
        assertEquals("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().", thr<IllegalStateException> { g(f, 19) }.message)
        // A failed load leaves nothing cached.
        assertNull(n6.s_2.c)
        pr.edit().putString("key_publishable_key", "pk").commit()
        // Index 21 builds the configuration from the stored publishable key.
        assertEquals(n6.s_2("pk", null), g(f, 21))
        pr.edit().clear().commit()
        // Index -1 still returns the cached instance after the preferences are cleared, so the
        // earlier load stored it.
        assertSame(n6.s_2.c, g(f, -1))
        n6.s_2.c = null
    }

    @Test fun saved() {
        val s = V8.C_2(1, 2, T8.e_2(), 4, 6, 7, 8, 9)
        // Index 6 exposes its constructor arguments. The callbacks at 7 and 10 run first so that
        // their effects show in the checks below.
        val a = (g(V8.D_2(s), 6) as i9.u2_2).args
        (a[7] as (Any?) -> Any?)("x")
        (a[10] as () -> Any?)()
        val u = a[11] as B9.u0_2
        // The x passed to a[7] shows up in the flow at a[6], and the callback at a[10] raised
        // s.removals to 1.
        assertEquals(listOf(6, 1, 9, 7, 8, 2, "x", 4, s, 1, s, 1, false, false), listOf((a[0] as StateFlow<*>).value, a[1], a[2], a[3], a[4], a[5],
            (a[6] as StateFlow<*>).value, a[8], (a[9] as V8.B_2).a, s.removals, u.a, u.b, (a[12] as StateFlow<*>).value, a[13]))
    }

    @Test fun form() {
        val it = object : U8.o_2.Intent { override fun a() = 0; override fun b() = 0; override fun Q() = 0 }
        val src = U8.o_2.Source(0, U8.o_2.Holder(U8.o_2.Value(0)), 0, 0, null)
        // f builds the form dependency for a selected code and returns the constructor arguments
        // that index 5 produced.
        fun f(c: String, o: U8.o_2.Options?, d: Map<String, Any?>, s: T8.e_2 = T8.e_2()) = (g(D8.b0_2(U8.o_2(U8.o_2.Meta(it, o, listOf("card", "link"),
            0, 0, 0, 0, 0, 0, 0, d, setOf()), c, true, s, src, 0, U8.m(MutableStateFlow(0)), l9.e_2())), 5) as D9.A_2).args
        val a = f("card", null, mapOf("card" to 1))
        val cfg = (a[4] as t9.r_2).a
        // With no options, the checked flags stay false.
        assertEquals(listOf(false, false, false, false), listOf(((a[3] as B9.X_2).boundReceiver as i9.f_2).args[7], cfg[22], cfg[4], cfg[20]))
        val on = U8.o_2.Options(true, true)
        // Options(true, true) sets cfg[4] for card but not for link.
        assertEquals(listOf(true, false), listOf("card", "link").map { c -> (f(c, on, mapOf(c to 1))[4] as t9.r_2).a[4] })
        val s = T8.e_2()
        f("card", null, mapOf("card" to 7), s)
        // The initial value 7 for the selected code is copied into s.
        assertEquals(7, (s.b.value as J3.b_2).b)
        // A selected code that is missing from the map raises IllegalArgumentException.
        thr<IllegalArgumentException> { f("card", null, mapOf()) }
    }
}
