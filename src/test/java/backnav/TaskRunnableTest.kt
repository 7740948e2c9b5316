/*
 * Runs TaskRunnable, whose kind number picks the action run performs on its target with its
 * argument. The fakes are an in-memory repository, a remote coordinator, a sync coordinator and a
 * client. These are wired together for each test instance, so state set through one is read back
 * through another. The kinds cover lifecycle binding, persistence clearing, callback forwarding,
 * write waits, user switches, stream header and close handling, connectivity teardown,
 * reachability restarts and guarded task runs.
 */
package backnav

import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.util.LongSparseArray
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import api.*
import auth.AuthUser
import bundle.MetadataRecord
import cache.CacheHolder
import client.ListenerCallback
import client.StoreClient
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import com.google.protobuf.l
import concurrency.*
import executors.TaskQueue
import fonts.FontCallback
import io.flutter.plugin.platform.u_2
import java.io.File
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import local.LocalRepository
import local.MutationQueue
import listeners.StreamCallback
import logging.SavedCardItem
import model.DocKey
import monitor.*
import mutation.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import persistence.PersistenceLayer
import plugin.*
import remote.RemoteCoordinator
import results.*
import rpc.*
import stream.*
import sync.SyncCoordinator

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private fun run(k: Int, t: Any?, a: Any?) = TaskRunnable(k, t, a).run()
    /**
     * Returns the thrown exception so that callers can check its cause.
     */
    private fun fails(r: () -> Unit) = assertThrows(RuntimeException::class.java) { r() }
    private val boom = Runnable { throw IllegalStateException() }
    private val app = RuntimeEnvironment.getApplication()
    private val repo = LocalRepository(PersistenceLayer())
    private val remote = RemoteCoordinator(WriteChannel(), WatchChannel(), u_2(0))
    private val sync = SyncCoordinator(repo, remote, AuthUser("u1"))
    private val client = StoreClient(repo, sync)
    private fun tcs() = TaskCompletionSource<Any?>()
    /**
     * Collects the values a remote restart is checked against: the shutdown count, the tracker's
     * a_2, the network flag and the backoffInhibited flag of both streams.
     */
    private fun restarts() = listOf(remote.shutdowns, (remote.stateTracker as u_2).a_2, remote.networkEnabled,
        (remote.writeChannel as StreamBase).backoffInhibited, (remote.watchChannel as StreamBase).backoffInhibited)

    @Test fun bindsBackState() {
        val act = ComponentActivity(); val registry = act.lifecycle as LifecycleRegistry; val n = registry.observerCount
        // Kind 0 registers exactly one lifecycle observer on the activity.
        run(0, act, BackState())
        assertEquals(n + 1, registry.observerCount)
    }

    @Test fun clearsPersistence() {
        val f = app.getDatabasePath("k.db").apply { parentFile!!.mkdirs(); createNewFile() }
        val ok = tcs()
        // Kind 1 deletes the database file and completes the source, and the file can then be
        // created again.
        run(1, FirebaseFirestore(app, "db", "k"), ok)
        assertTrue(ok.task.isSuccessful && !f.exists() && f.createNewFile())
        val kept = tcs()
        // When deleteDatabase reports false, the source fails with FAILED_PRECONDITION instead.
        run(1, FirebaseFirestore(object : ContextWrapper(app) { override fun deleteDatabase(n: String) = false }, "db", "k"), kept)
        assertEquals(StoreErrorCode.FAILED_PRECONDITION, (kept.task.exception as StoreException).code)
        val unset = tcs()
        val bad = object : ContextWrapper(app) { override fun getDatabasePath(n: String): File = throw SecurityException() }
        // An exception from getDatabasePath escapes run and leaves the source incomplete.
        assertThrows(SecurityException::class.java) { run(1, FirebaseFirestore(bad, "db", "k"), unset) }
        assertFalse(unset.task.isComplete)
    }

    @Test fun forwards() {
        val got = ArrayList<Any?>()
        val ev = ListenerEvent(1)
        run(2, ListenerRegistrationHandle(ListenerRegistration { got.add(it) }), ev)
        val h = CacheHolder().apply { entries[1L] = "a"; entries[2L] = "b" }
        // Kind 3 keeps only the holder entries whose keys are in the array, so key 2 goes and key
        // 1 stays.
        run(3, h, LongSparseArray<Any>().apply { put(1L, "x") })
        // Kind 6 stores the index list inside one "Configure indexes" transaction.
        run(6, client, arrayListOf<Any?>("i"))
        val e = ListenerEntry { v, err -> got.add(listOf(v, err)) }
        // Kind 8 adds the entry to the event manager and kind 7 removes it; between them the entry
        // is called once with two nulls.
        run(8, client, e)
        assertTrue(e in client.eventManager.listeners)
        run(7, client, e)
        val rec = MetadataRecord("b", 1)
        // Kinds 10 and 11 save the metadata record and set the mutation queue's stream token.
        run(10, repo, rec)
        val tok = l(byteArrayOf(1))
        run(11, repo, tok)
        run(21, FontCallback { got.add(it) }, Typeface.DEFAULT)
        val res = ResultBridge(object : PluginResult {
            override fun onSuccess(value: Any?) { got.add(value) }
            override fun onError(error: ErrorPayload) { got.add(error) }
        })
        val src = ErrorSource("e")
        // Kind 22 reports the source as an ErrorPayload error, kind 23 passes a success, and -1
        // also passes a success.
        run(22, res, src); run(23, res, "ok"); run(-1, res, "neg")
        assertThrows(ClassCastException::class.java) { run(24, res, 1) }
        assertEquals(listOf(ev, listOf(null, null), Typeface.DEFAULT, ErrorPayload(src), "ok", "neg"), got)
        assertEquals(listOf(setOf(1L), listOf("Configure indexes"), listOf("i"), setOf<Any>(), listOf(rec), tok),
            listOf(h.entries.keys, repo.persistence.transactions, repo.indexManager.indexes, client.eventManager.listeners,
                repo.metadataStore.saved, repo.mutationQueue.streamToken))
    }

    @Test fun awaitsPendingWrites() {
        val now = tcs()
        // With no queued batches, kind 4 completes the source at once.
        run(4, client, now)
        assertTrue(now.task.isSuccessful)
        repo.mutationQueue.batches.add(MutationGroup(7, listOf()))
        remote.networkEnabled = false
        val a = tcs(); val b = tcs()
        // With batch 7 queued and the network off, each waiting source is filed under batch id 7
        // in arrival order and left pending.
        run(4, client, a); run(4, client, b)
        assertEquals(listOf(a, b), sync.pendingWriteTasks[7])
        assertFalse(a.task.isComplete)
    }

    @Test fun switchesUser() {
        val k = listOf("k1", "k2", "k3").map { DocKey(it) }
        repo.mutationQueue.batches.add(MutationGroup(1, listOf(MutationEntry(k[1]), MutationEntry(k[0]))))
        repo.queues[AuthUser("u2")] = MutationQueue().apply { batches.add(MutationGroup(2, listOf(MutationEntry(k[1]), MutationEntry(k[2])))) }
        val w = tcs()
        sync.pendingWriteTasks[1] = mutableListOf(w)
        // Switching from u1 to u2 cancels pending writes with CANCELLED and empties the map. It
        // starts the index manager and then the mutation queue, and restarts the remote.
        run(5, client, AuthUser("u2"))
        assertEquals(StoreErrorCode.CANCELLED, (w.task.exception as StoreException).code)
        assertTrue(sync.pendingWriteTasks.isEmpty() && repo.indexManager.started && repo.mutationQueue.started)
        assertEquals(listOf("Start IndexManager", "Start MutationQueue"), repo.persistence.transactions)
        // The changed keys join both users' batch documents in the order k1, k2, k3, even though
        // both batches list k2 first.
        assertEquals(k, (sync.lastChanges as Map<*, *>).keys.toList())
        assertEquals(listOf(1, 1, true, true, true), restarts())
        // Switching again to the current user, once more with the network off, cancels nothing,
        // and the two calls add only one shutdown between them.
        val w2 = tcs()
        sync.pendingWriteTasks[2] = mutableListOf(w2)
        run(5, client, AuthUser("u2"))
        remote.networkEnabled = false
        run(5, client, AuthUser("u2"))
        assertFalse(w2.task.isComplete)
        assertEquals(2, remote.shutdowns)
        assertThrows(IllegalStateException::class.java) { run(5, StoreClient(repo, null), AuthUser("u")) }
    }

    @Test fun logsListedHeaders() {
        val s = WriteChannel()
        val h = Headers(listOf("X-Request-ID", "X-Other"), listOf("r1", "o"))
        val loc = Locale.getDefault()
        Locale.setDefault(Locale("tr"))
        SavedCardItem.debugEnabled = true
        try {
            // With debug logging on, kind 12 logs only the listed X-Request-ID header. A message
            // without that header logs nothing, and with debug logging off nothing is logged.
            run(12, StreamCallback(s), h)
            run(12, StreamCallback(s), Headers(listOf("X-Other"), listOf("o")))
            SavedCardItem.debugEnabled = false
            run(12, StreamCallback(s), h)
        } finally { Locale.setDefault(loc); SavedCardItem.debugEnabled = false }
        // The log line is prefixed with the stream's identity hash in hex and carries the
        // WriteChannel tag.
        assertEquals(listOf(String.format("(%x) Stream received headers: %s", System.identityHashCode(s), mapOf("X-Request-ID" to "r1"))),
            ShadowLog.getLogsForTag("WriteChannel").map { it.msg })
    }

    @Test fun closesOnServerClose() {
        val s = WriteChannel().apply { state = StreamState.Open }
        SavedCardItem.debugEnabled = false
        val ok = CallStatus(0, null); val bad = CallStatus(14, "down")
        // Kind 13 with status 0 moves an open stream to Error and records the status without
        // logging it.
        run(13, StreamCallback(s), ok)
        assertEquals(listOf(StreamState.Error, ok), listOf(s.state, s.closeStatus))
        s.state = StreamState.Backoff
        // From Backoff, a non-zero status is recorded and logged even with debug logging off. A
        // further close then throws IllegalStateException and keeps that status.
        run(13, StreamCallback(s), bad)
        assertThrows(IllegalStateException::class.java) { run(13, StreamCallback(s), ok) }
        assertSame(bad, s.closeStatus)
        val msg = String.format("(%x) Stream closed with status: %s.", System.identityHashCode(s), bad)
        assertEquals(listOf(msg), ShadowLog.getLogsForTag("WriteChannel").map { it.msg })
    }

    @Test fun stopsWatching() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val nc = DefaultNetworkCallback()
        cm.registerDefaultNetworkCallback(nc)
        val w = ConnectivityWatcher(app, cm)
        // Kinds 14 and 15 unregister the network callback and the broadcast receiver.
        run(14, w, nc)
        val r = ConnectivityReceiver()
        app.registerReceiver(r, IntentFilter("x"), Context.RECEIVER_NOT_EXPORTED)
        run(15, w, r)
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty() && shadowOf(app).registeredReceivers.none { it.broadcastReceiver === r })
    }

    @Test fun restartsOnReachability() {
        val t = remote.stateTracker as u_2
        t.a_2 = 2; run(16, remote, Reachability.REACHABLE)
        t.a_2 = 3; run(16, remote, Reachability.UNREACHABLE)
        remote.networkEnabled = false; run(16, remote, Reachability.REACHABLE)
        assertEquals(0, remote.shutdowns)
        // Only this last case restarts the remote: REACHABLE, network enabled, and the tracker's
        // a_2 at 3 rather than 2.
        remote.networkEnabled = true; run(16, remote, Reachability.REACHABLE)
        assertEquals(listOf(1, 1, true, true, true), restarts())
    }

    @Test fun guardsRuns() {
        val q = TaskQueue(); var ran = 0
        // Kind 9 runs the task through the queue and counts a step even when the task throws; the
        // failure reaches the caller as a RuntimeException.
        run(9, q, Runnable { ran++ }); fails { run(9, q, boom) }
        // Kind 17 completes the source with the callable's value. A thrown exception both fails
        // the source and escapes run wrapped, with x as its cause.
        val t = tcs(); run(17, t, Callable { 5 })
        val x = Exception("x"); val f = tcs()
        assertSame(x, fails { run(17, f, Callable<Any> { throw x }) }.cause)
        // Kinds 18 and 20 release a permit after every run, failed or not, which takes each
        // semaphore from 0 to 2.
        val p = PermitHolder(Semaphore(0)); run(18, Runnable { ran++ }, p); fails { run(18, boom, p) }
        val lr = LimitedRunner(0); run(20, lr, Runnable { ran++ }); fails { run(20, lr, boom) }
        val tt = TimedTask(); val t0 = System.currentTimeMillis(); var seen = 0L
        // Kind 19 sets lastRunTime before it runs the task, so the task already sees the current
        // time.
        run(19, tt, Runnable { seen = tt.lastRunTime })
        assertTrue(seen in t0..System.currentTimeMillis())
        assertEquals(listOf(3, 2, 5, x, 2, 2), listOf(ran, q.steps, t.task.result, f.task.exception, p.semaphore.availablePermits(), lr.permits.availablePermits()))
    }
}
