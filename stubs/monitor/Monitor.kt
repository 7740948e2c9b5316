// Stand-in for the network callback and broadcast receiver a connectivity watcher registers.
package monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

open class DefaultNetworkCallback : ConnectivityManager.NetworkCallback()

open class ConnectivityReceiver : BroadcastReceiver() {
    @JvmField var received = 0

    override fun onReceive(context: Context?, intent: Intent?) { received++ }
}
