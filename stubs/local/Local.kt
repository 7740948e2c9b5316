// Stand-in for the local store: per-user mutation queues, index manager, document cache, bundle metadata and persistence reset.
package local

import android.content.Context
import api.StoreErrorCode
import api.StoreException
import mutation.MutationGroup

class MutationQueue {
    @JvmField val batches = ArrayList<MutationGroup>()
    @JvmField var started = false
    @JvmField var streamToken: com.google.protobuf.l? = null

    fun lastPendingBatchId() = batches.lastOrNull()?.batchId ?: -1

    fun allBatches(): List<MutationGroup> = ArrayList(batches)

    fun setStreamToken(token: com.google.protobuf.l) { streamToken = token }

    fun start() { started = true }
}

class IndexManager {
    @JvmField var started = false
    @JvmField val indexes = ArrayList<Any?>()

    fun start() { started = true }

    fun configure(list: List<*>) {
        indexes.clear()
        indexes.addAll(list)
    }
}

class DocumentCache {
    @JvmField val docs = HashMap<Any?, Any?>()

    fun getDocuments(keys: Iterable<Any?>): Map<Any?, Any?> = keys.associateWith { docs[it] }
}

class MetadataStore {
    @JvmField val saved = ArrayList<bundle.MetadataRecord>()

    fun save(record: bundle.MetadataRecord) { saved.add(record) }
}

class LocalRepository(@JvmField val persistence: persistence.PersistenceLayer) {
    @JvmField val queues = HashMap<auth.AuthUser?, MutationQueue>()
    @JvmField var user: auth.AuthUser? = null
    @JvmField var mutationQueue = MutationQueue()
    @JvmField var indexManager = IndexManager()
    @JvmField val documentCache = DocumentCache()
    @JvmField val metadataStore = MetadataStore()

    // Each user has its own mutation queue and a fresh index manager.
    fun switchUser(next: auth.AuthUser) {
        queues[user] = mutationQueue
        user = next
        mutationQueue = queues.getOrPut(next) { MutationQueue() }
        indexManager = IndexManager()
    }
}

class LocalRunnable(@JvmField val repository: LocalRepository, @JvmField val kind: Int) : Runnable {
    override fun run() = if (kind == 0) repository.indexManager.start() else repository.mutationQueue.start()
}

class LocalListRunnable(@JvmField val repository: LocalRepository, @JvmField val list: List<*>, @JvmField val kind: Int) : Runnable {
    override fun run() = repository.indexManager.configure(list)
}

object PersistenceReset {
    @JvmStatic
    @Throws(StoreException::class)
    fun clear(context: Context, databaseId: String, persistenceKey: String) {
        val name = "$persistenceKey.$databaseId"
        if (context.getDatabasePath(name).exists() && !context.deleteDatabase(name)) {
            throw StoreException("Failed to clear persistence: $name", StoreErrorCode.FAILED_PRECONDITION)
        }
    }
}
