/*
 * Checks ComponentFactory, whose constructor overloads take provider-style inputs and, in some
 * cases, a trailing integer kind, and whose get builds a component from them. Each test compares
 * what g returns for one get() with the expected inputs in order, so a swapped dependency fails
 * the comparison.
 */
package app.wiring

import android.content.ContextWrapper
import androidx.lifecycle.SavedStateHandle
import app.di.*
import app.payment.di.*
import core.Logger
import dagger.internal.MapFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.CachedProvision
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    val app = RuntimeEnvironment.getApplication()
    val lg = Logger { _, _ -> }
    val ac = http.ApiContext()
    val rf = ApiRequestFactory()
    val op = options.RequestOptionsProvider()
    val h = SavedStateHandle()
    /**
     * g calls get once and passes the built object to fs.
     */
    fun g(f: ComponentFactory) = fs(f.get())

    @Test fun services() {
        val l = ItemLoader(Dispatchers.IO)
        val rs = RequestSettings(app)
        val ts = object : telemetry.TelemetrySink {}
        val f = ComponentFactory(ip(app), p(l), p(lg), p(rs), p(ts), 0)
        // Kind 0 builds an ApiService, and each call to get builds a new one.
        assertTrue(f.get() is ApiService && f.get() !== f.get())
        assertEquals(listOf(app, l, lg, rs, ts), g(f))
        // An empty MapFactory in the first slot is paired with ClassCastException.
        thr<ClassCastException> { ComponentFactory(MapFactory.builder<Any, Any>(0).build(), p(l), p(lg), p(rs), p(ts), 0).get() }
        val ex = object : RequestExecutor {}
        val fc = c7.C_2()
        val cf = config.AppConfiguration()
        // The result includes Locale.getDefault(), although no locale is passed in.
        assertEquals(listOf(fc, cf, Locale.getDefault(), app, ex), g(ComponentFactory(ip(app), c7.e_2(fc), p(null), ip(cf), p(ex))))
        val rt = runtime.RuntimeContext()
        val dr = object : repository.DataRepository {}
        val nav = object : flow.FlowNavigator {}
        val sr = session.SessionRepository(0, 0, Locale.ROOT, 0, 0)
        assertEquals(listOf(dr, sr, nav, lg, rt), g(ComponentFactory(p(dr), p(sr), p(nav), p(lg), p(rt))))
    }

    @Test fun checkout() {
        val st = state.StateStore()
        val ar = checkout.CheckoutArgs()
        val sg = object : signals.SignalCollector {}
        // Here the signal collector is wrapped in CachedProvision.
        assertEquals(listOf(st, ar, sg, h, "key"), g(ComponentFactory(ip(h), p(st), p(ar), CachedProvision(p(sg)), ip("key"), 1)))
        // The same inputs with the collector passed through p alone are paired with
        // ClassCastException.
        thr<ClassCastException> { ComponentFactory(ip(h), p(st), p(ar), p(sg), ip("key"), 1).get() }
    }

    @Test fun wallet() {
        val cw = ContextWrapper(app)
        val rep = reporting.DefaultErrorReporter(0, 0)
        val fl = model.CardBrandFilter()
        val cfg = googlepay.GooglePayConfig("Production", "s", true, false, 0, true, false)
        val r = g(ComponentFactory(ip(cw), ip(cfg), p(lg), p(rep), ip(fl)))
        // Only the sixth value is unwrapped, to its context, which must be the ContextWrapper.
        assertEquals(listOf(app, "s", 1, true, false, cw, rep, lg, fl), r.take(5) + (r[5] as googlepay.GooglePayClientFactory).context + r.drop(6))
    }

    @Test fun repositories() {
        // Kind 3 yields the default locale, and its last value is null.
        assertEquals(listOf(ac, rf, op, Locale.getDefault(), lg, null), g(ComponentFactory(CachedProvision(p(ac)), p(rf), p(op), p(null), p(lg), 3)))
        // Without a kind, the same context, options and factory come back in a different order,
        // ending with the saved-state handle.
        assertEquals(listOf(ac, op, rf, lg, h), g(ComponentFactory(CachedProvision(p(ac)), p(op), p(rf), p(lg), ip(h))))
    }

    @Test fun registry() {
        val hs = object : registry.HandlerSource {}
        val hc = object : registry.HandlerCatalog {}
        val m = mapOf(1 to 2)
        // The MapFactory resolves to the plain map holding 1 to 2.
        assertEquals(listOf(hs, hc, m, true, app), g(ComponentFactory(ip(true), p(hs), p(hc), MapFactory.builder<Int, Int>(1).put(1, p(2) as dagger.internal.Provider<Int>).build(), ip(app), 7)))
    }

    @Test fun launch() {
        val ls = LaunchState()
        val first = p(0)
        val sp = ServiceProvider(null, 0)
        for (k in listOf(8, 99, -1))
            // Kinds 8, 99 and -1 all build the same component from these inputs.
            assertEquals(listOf(ls, first, Dispatchers.IO, sp, "k"), g(ComponentFactory(LaunchStateProvision(ls), first, p(Dispatchers.IO), sp, text.StringProvision("k"), k)))
    }
}
