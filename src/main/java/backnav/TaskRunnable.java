/*
 * Packs many small deferred jobs into one Runnable: the numeric kind picks the job, and run()
 * casts target and argument to the types that case expects. The jobs add a lifecycle observer,
 * clear persistence, dispatch listener events, queue or cancel waits for pending writes, react to
 * a credential change, configure indexes, add or remove listeners, log stream headers and closes,
 * unregister connectivity callbacks, restart streams after a reachability change, complete a task
 * from a Callable, release permits after a run, and deliver font or plugin results. Giving a kind
 * a target or argument of the wrong type fails with ClassCastException only when run() executes.
 */
package backnav;

import listeners.StreamCallback;

import sync.SyncCoordinator;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.util.LongSparseArray;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.u_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import api.ListenerEvent;
import api.ListenerRegistrationHandle;
import api.StoreErrorCode;
import api.StoreException;

import rpc.CallStatus;
import rpc.HeaderKey;
import rpc.Headers;
import rpc.KeyRules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import local.PersistenceReset;

import stream.WatchChannel;
import stream.WriteChannel;

import concurrency.LimitedRunner;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(); values 0 to 22 have their own case and any other value delivers a
     * string success result.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                base.LifecycleActivity lifecycleActivity = (ComponentActivity) target;
                BackState backState = (BackState) argument;
                int marker = ComponentActivity.I;
                // getClass() here throws NullPointerException on a null target before any work is
                // done; the same pattern appears in the other cases that call it.
                lifecycleActivity.getClass();
                u_2 observer = new u_2(1, backState, lifecycleActivity);
                lifecycleActivity.lifecycle.addObserver(observer);
                return;
            case 1:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                FirebaseFirestore firestore = (FirebaseFirestore) target;
                firestore.getClass();
                // A StoreException fails the caller's task; any other exception escapes run() and
                // leaves the task incomplete.
                try {
                    PersistenceReset.clear(firestore.b, firestore.c, firestore.d);
                    taskCompletionSource.setResult(null);
                    return;
                } catch (StoreException exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            case 2:
                ((ListenerRegistrationHandle) target).registration.dispatcher.dispatch((ListenerEvent) argument);
                return;
            case 3:
                cache.CacheCleaner.purge((cache.CacheHolder) target, (LongSparseArray) argument);
                return;
            case 4:
                client.StoreClient pendingClient = (client.StoreClient) target;
                TaskCompletionSource pendingWritesSource = (TaskCompletionSource) argument;
                // A disabled network only produces a warning; the wait is still queued below and
                // finishes only after writes can be sent.
                if (!((remote.RemoteCoordinator) pendingClient.syncCoordinator.remoteCoordinator).networkEnabled) {
                    logging.SavedCardItem.log(1, "A", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.");
                }
                SyncCoordinator pendingCoordinator = pendingClient.syncCoordinator;
                int batchId = ((local.LocalRepository) pendingCoordinator.localRepository).mutationQueue.lastPendingBatchId();
                // -1 means no batch is pending, so the task completes at once with null.
                if (batchId == -1) {
                    pendingWritesSource.setResult(null);
                    return;
                }
                // Waiters on the same last batch id share one list, created on first use; batchId
                // is boxed to an Integer key.
                HashMap pendingWrites = (HashMap) pendingCoordinator.pendingWriteTasks;
                if (!pendingWrites.containsKey(batchId)) {
                    pendingWrites.put(batchId, new ArrayList());
                }
                ((List) pendingWrites.get(batchId)).add(pendingWritesSource);
                return;
            case 5:
                client.StoreClient credentialClient = (client.StoreClient) target;
                // Fails fast if the coordinator was never set, since everything below reads it.
                checks.PaymentScreenContent.hardAssert("SyncEngine not yet initialized", credentialClient.syncCoordinator != null);
                logging.SavedCardItem.log(1, "FirestoreClient", "Credential changed. Current user: %s", ((auth.AuthUser) argument).uid);
                SyncCoordinator coordinator = credentialClient.syncCoordinator;
                auth.AuthUser user = (auth.AuthUser) argument;
                // Compared before currentUser is overwritten, so the check is against the previous
                // user.
                boolean sameUser = ((auth.AuthUser) coordinator.currentUser).equals(user);
                coordinator.currentUser = user;
                // On a real user change every waiting pending-write task fails with CANCELLED and
                // the map is emptied, so no waiter from the old user outlives the switch.
                if (!sameUser) {
                    HashMap waitingTasks = (HashMap) coordinator.pendingWriteTasks;
                    Iterator entries = waitingTasks.entrySet().iterator();
                    while (entries.hasNext()) {
                        for (TaskCompletionSource waitingSource : (List<TaskCompletionSource>) ((Map.Entry) entries.next()).getValue()) {
                            waitingSource.setException(new StoreException("'waitForPendingWrites' task is cancelled due to User change.", StoreErrorCode.CANCELLED));
                        }
                    }
                    waitingTasks.clear();
                    local.LocalRepository repository = (local.LocalRepository) coordinator.localRepository;
                    // Batches read before switchUser belong to the old user and those read at the
                    // later call belong to the new one; keys from both lists are merged so every
                    // document touched by either user's pending writes is recomputed.
                    List previousBatches = repository.mutationQueue.allBatches();
                    repository.switchUser(user);
                    local.LocalRunnable startIndexes = new local.LocalRunnable(repository, 0);
                    persistence.PersistenceLayer persistenceLayer = repository.persistence;
                    // The index manager is started in its own transaction before the mutation
                    // queue.
                    persistenceLayer.runTransaction("Start IndexManager", startIndexes);
                    persistenceLayer.runTransaction("Start MutationQueue", new local.LocalRunnable(repository, 1));
                    List currentBatches = repository.mutationQueue.allBatches();
                    // The set is rebuilt by reassignment, because insert returns a new set instead
                    // of changing the existing one.
                    collection.SortedKeySet changedKeys = model.DocKey.EMPTY_SET;
                    Iterator batchLists = Arrays.asList(previousBatches, currentBatches).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batchIterator = ((List) batchLists.next()).iterator();
                        while (batchIterator.hasNext()) {
                            Iterator mutationIterator = ((mutation.MutationGroup) batchIterator.next()).mutations.iterator();
                            while (mutationIterator.hasNext()) {
                                changedKeys = changedKeys.insert(((mutation.MutationEntry) mutationIterator.next()).key);
                            }
                        }
                    }
                    coordinator.applyChanges(repository.documentCache.getDocuments(changedKeys), null);
                }
                remote.RemoteCoordinator remoteCoordinator = (remote.RemoteCoordinator) coordinator.remoteCoordinator;
                // Streams restart only when the network is enabled: mark it disabled, shut down,
                // move the tracker state, call inhibitBackoff on the write and watch channels,
                // then enable the network again.
                if (remoteCoordinator.networkEnabled) {
                    logging.SavedCardItem.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteCoordinator.networkEnabled = false;
                    remoteCoordinator.shutDownNetwork();
                    ((io.flutter.plugin.platform.u_2) remoteCoordinator.stateTracker).e(1);
                    ((WriteChannel) remoteCoordinator.writeChannel).inhibitBackoff();
                    ((WatchChannel) remoteCoordinator.watchChannel).inhibitBackoff();
                    remoteCoordinator.enableNetwork();
                    return;
                }
                return;
            case 6:
                local.LocalRepository indexRepository = ((client.StoreClient) target).localRepository;
                indexRepository.getClass();
                // The index list is passed with mode 1 and applied inside a single transaction.
                local.LocalListRunnable configureIndexes = new local.LocalListRunnable(indexRepository, (ArrayList) argument, 1);
                indexRepository.persistence.runTransaction("Configure indexes", configureIndexes);
                return;
            case 7:
                ((HashSet) ((client.StoreClient) target).eventManager.listeners).remove((api.ListenerEntry) argument);
                return;
            case 8:
                HashSet listenerSet = (HashSet) ((client.StoreClient) target).eventManager.listeners;
                client.ListenerCallback callback = (client.ListenerCallback) argument;
                // The new listener is called once with null arguments right after it is added.
                listenerSet.add(callback);
                callback.onEvent(null, null);
                return;
            case 9:
                executors.TaskQueue taskQueue = (executors.TaskQueue) target;
                Runnable runnable = (Runnable) argument;
                taskQueue.getClass();
                // finally advances the queue even when the job throws, so one failing job does not
                // stall the jobs behind it; the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskQueue.next();
                }
            case 10:
                ((local.LocalRepository) target).metadataStore.save((bundle.MetadataRecord) argument);
                return;
            case 11:
                ((local.LocalRepository) target).mutationQueue.setStreamToken((com.google.protobuf.l) argument);
                return;
            case 12:
                StreamCallback streamCallback = (StreamCallback) target;
                // With debug logging off nothing is collected or logged.
                if (logging.SavedCardItem.isDebugEnabled()) {
                    HashMap headerMap = new HashMap();
                    Headers headers = (Headers) argument;
                    Set<String> names;
                    // An empty header block yields the shared empty set without allocating.
                    if (headers.size == 0) {
                        names = Collections.EMPTY_SET;
                    } else {
                        HashSet nameSet = new HashSet(headers.size);
                        for (int index = 0; index < headers.size; index++) {
                            // The String(byte[], int) constructor maps each byte to the char with
                            // the same low byte and a zero high byte, so bytes 'a','b' become
                            // "ab".
                            nameSet.add(new String(headers.nameAt(index), 0));
                        }
                        names = Collections.unmodifiableSet(nameSet);
                    }
                    for (String name : names) {
                        // Lowercasing with Locale.ENGLISH keeps matching independent of the device
                        // locale, whose case rules can alter some letters.
                        if (stream.HeaderWhitelist.LOGGED_HEADERS.contains(name.toLowerCase(Locale.ENGLISH))) {
                            rpc.Marshaller marshaller = Headers.ASCII_MARSHALLER;
                            BitSet validChars = KeyRules.VALID_CHARS;
                            headerMap.put(name, (String) headers.get(new HeaderKey(name, marshaller)));
                        }
                    }
                    // A line is written only if at least one listed header was present; the hex
                    // identity hash tells apart several instances of the same stream class.
                    if (!headerMap.isEmpty()) {
                        stream.StreamBase headerStream = (stream.StreamBase) streamCallback.stream;
                        logging.SavedCardItem.log(1, headerStream.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(headerStream)), headerMap);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                StreamCallback closeCallback = (StreamCallback) target;
                CallStatus callStatus = (CallStatus) argument;
                boolean ok = callStatus.isOk();
                stream.StreamBase closedStream = (stream.StreamBase) closeCallback.stream;
                // A normal close logs at level 1; any other status logs at level 2 with that
                // status.
                if (ok) {
                    logging.SavedCardItem.log(1, closedStream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(closedStream)));
                } else {
                    logging.SavedCardItem.log(2, closedStream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(closedStream)), callStatus);
                }
                checks.PaymentScreenContent.hardAssert("Can't handle server close on non-started stream!", closedStream.isStarted());
                // The stream is closed with the Error state whether or not the status was OK.
                closedStream.close(stream.StreamState.Error, callStatus);
                return;
            case 14:
                ((ConnectivityManager) ((stream.ConnectivityWatcher) target).connectivityManager).unregisterNetworkCallback((monitor.DefaultNetworkCallback) argument);
                return;
            case 15:
                ((Context) ((stream.ConnectivityWatcher) target).context).unregisterReceiver((monitor.ConnectivityReceiver) argument);
                return;
            case 16:
                remote.RemoteCoordinator reachabilityCoordinator = (remote.RemoteCoordinator) target;
                reachabilityCoordinator.getClass();
                stream.Reachability reachable = stream.Reachability.REACHABLE;
                stream.Reachability reachability = (stream.Reachability) argument;
                boolean isReachable = reachability.equals(reachable);
                io.flutter.plugin.platform.u_2 tracker = (io.flutter.plugin.platform.u_2) reachabilityCoordinator.stateTracker;
                // No restart when the tracker already matches the news (state 2 with REACHABLE,
                // state 3 with UNREACHABLE) or when the network is disabled; for example REACHABLE
                // while the state is 2 returns here.
                if (isReachable && values.IntEnums.isSame(tracker.a_2, 2)) {
                    return;
                }
                if ((reachability.equals(stream.Reachability.UNREACHABLE) && values.IntEnums.isSame(tracker.a_2, 3)) || !reachabilityCoordinator.networkEnabled) {
                    return;
                }
                // Restarts streams with the same sequence used after a credential change.
                logging.SavedCardItem.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                reachabilityCoordinator.networkEnabled = false;
                reachabilityCoordinator.shutDownNetwork();
                tracker.e(1);
                ((WriteChannel) reachabilityCoordinator.writeChannel).inhibitBackoff();
                ((WatchChannel) reachabilityCoordinator.watchChannel).inhibitBackoff();
                reachabilityCoordinator.enableNetwork();
                return;
            case 17:
                TaskCompletionSource callableSource = (TaskCompletionSource) target;
                Callable callable = (Callable) argument;
                // The task gets the callable's value; on failure it is failed first and the
                // exception is then rethrown wrapped, so the executing thread sees it too.
                try {
                    callableSource.setResult(callable.call());
                    return;
                } catch (Exception exception) {
                    callableSource.setException(exception);
                    throw new RuntimeException(exception);
                }
            case 18:
                Runnable permitRunnable = (Runnable) target;
                concurrency.PermitTask permitTask = (concurrency.PermitTask) argument;
                // Releasing in finally gives the permit back even when the job throws.
                try {
                    permitRunnable.run();
                    return;
                } finally {
                    ((concurrency.PermitHolder) permitTask).semaphore.release();
                }
            case 19:
                concurrency.TimedTask timedTask = (concurrency.TimedTask) target;
                timedTask.getClass();
                // The time is recorded before the job runs, so a job that throws still updates it.
                timedTask.lastRunTime = new Date().getTime();
                ((Runnable) argument).run();
                return;
            case 20:
                LimitedRunner limitedRunner = (LimitedRunner) target;
                limitedRunner.getClass();
                // As in case 18, the permit is released whether or not the job throws.
                try {
                    ((Runnable) argument).run();
                    return;
                } finally {
                    limitedRunner.permits.release();
                }
            case 21:
                ((fonts.FontCallback) target).onFontLoaded((Typeface) argument);
                return;
            case 22:
                ((plugin.ResultBridge) target).result.onError(new results.ErrorPayload((results.ErrorSource) argument));
                return;
            default:
                ((plugin.ResultBridge) target).result.onSuccess((String) argument);
                return;
        }
    }
}
