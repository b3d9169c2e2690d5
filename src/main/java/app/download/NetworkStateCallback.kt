/*
 * Pushes true when a network becomes available and false when one is lost into the monitor's
 * connectionState flow.
 */
package app.download

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.connectionState.tryEmit(true)
    }

    override fun onLost(network: Network) {
        monitor.connectionState.tryEmit(false)
    }
}
