/*
 * Exercises ProviderFactory, whose kind number picks what get builds from its two providers: 0 a
 * BackgroundRequestExecutor, 1 an AccountCoordinator, 2 a SessionEventHandler, 3, 7 and 8 a
 * RemoteRepository, 4 an ItemLoader, 5 ApiKeyOptions, 6 a DefaultErrorReporter, and 9 or -1 a
 * ContextualTask. Inputs are cast only when get runs, so swapped providers fail there with
 * ClassCastException.
 */
package app.wiring

import app.di.*
import core.Logger
import kotlinx.coroutines.Dispatchers.IO
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProviderFactoryTest {
    @Test fun kinds() {
        val lg = Logger { _, _ -> }
        fun g(a: Any?, b: Any?, k: Int) = ProviderFactory(p(a), p(b), k).get()
        val f = ProviderFactory(p(lg), p(IO), 0)
        // Kind 0 builds a new executor on each get instead of caching one.
        assertTrue(f.get() is BackgroundRequestExecutor && f.get() !== f.get())
        assertEquals(listOf(lg, IO), fs(f.get()))
        val bad = ProviderFactory(p(IO), p(lg), 0)
        thr<ClassCastException> { bad.get() }
        val sr = session.SessionRepository(0, 0, java.util.Locale.ROOT, 0, 0)
        assertEquals(listOf(lg, sr), fs(g(lg, sr, 1) as account.AccountCoordinator))
        val sink = object : events.EventSink {}
        assertEquals(listOf(sink, lg), fs(g(sink, lg, 2) as session.SessionEventHandler))
        val l = ItemLoader(IO)
        assertEquals(listOf(l, "v"), fs(g(core.ApiVersion { "v" }, l, 3) as remote.RemoteRepository))
        assertEquals(listOf(IO, lg), (g(IO, lg, 4) as ItemLoader).run { listOf(workContext, logger) })
        // Kind 5 wraps the key with 4 and null, and a null key throws NullPointerException.
        assertEquals(ApiKeyOptions("pk_x", 4, null), g("pk_x", null, 5))
        thr<NullPointerException> { g(null, "a", 5) }
        val ex = BackgroundRequestExecutor(lg, IO)
        val rq = ReportRequestFactory()
        assertEquals(listOf(ex, rq), fs(g(ex, rq, 6) as reporting.DefaultErrorReporter))
        // Kinds 7 and 8 take the logger first and the dispatcher second, and set the default API
        // version.
        for (k in 7..8) assertEquals(listOf(IO, lg, model.ApiVersions.DEFAULT), (g(lg, IO, k) as remote.RemoteRepository).run { listOf(client.workContext, client.logger, version) })
        val app = RuntimeEnvironment.getApplication()
        // -1 falls back to the kind 9 result, which holds 10 ahead of the context and dispatcher.
        for (k in listOf(9, -1)) assertEquals(listOf(10, app, IO), fs(g(app, IO, k) as app.ui.mapping.ContextualTask))
    }
}
