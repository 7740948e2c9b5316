// Stand-in for the plugin base holding the shared cached thread pool (daemon threads).
package io.flutter.plugins.firebase.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class FlutterFirebasePlugin {
    companion object {
        @JvmField val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
    }
}
