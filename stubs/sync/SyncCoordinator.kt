// Stand-in for the sync engine: current user, pending-write waiters by batch id, and the last applied document changes.
package sync

class SyncCoordinator(@JvmField val localRepository: Any?, @JvmField val remoteCoordinator: Any?, @JvmField var currentUser: Any?) {
    @JvmField val pendingWriteTasks = HashMap<Int, MutableList<Any?>>()
    @JvmField var lastChanges: Any? = null

    fun applyChanges(docs: Any?, remoteEvent: Any?) { lastChanges = docs }
}
