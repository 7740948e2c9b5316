// Stand-in for the remote store coordinator (network switch, streams, online-state tracker) and a remote repository.
package remote

class RemoteCoordinator(@JvmField val writeChannel: Any?, @JvmField val watchChannel: Any?, @JvmField val stateTracker: Any?) {
    @JvmField var networkEnabled = true
    @JvmField var shutdowns = 0

    fun shutDownNetwork() { shutdowns++ }

    fun enableNetwork() { networkEnabled = true }
}

class RemoteRepository(@JvmField val client: app.wiring.ItemLoader, @JvmField val version: Any?)
