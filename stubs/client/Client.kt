// Stand-in for the store client (local repository, sync coordinator, listener set) and a host client built from a host.
package client

fun interface ListenerCallback { fun onEvent(value: Any?, error: Any?) }

class EventManager {
    @JvmField val listeners = HashSet<Any?>()
}

class StoreClient(@JvmField val localRepository: local.LocalRepository, @JvmField var syncCoordinator: sync.SyncCoordinator?) {
    @JvmField val eventManager = EventManager()
}

class ClientFactory

class HostClient(@JvmField val host: Any?)
