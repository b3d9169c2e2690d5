/*
 * Tracks connectivity in two ways: isConnected reads the active network on demand, and
 * connectionState is fed by a NetworkStateCallback registered at construction. The flow replays
 * its latest value, so a new collector at once receives the state seen at startup or from the last
 * callback.
 */
package app.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class NetworkMonitor @Inject constructor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val connectionState: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    init {
        // From API 24 the default network is followed; older releases listen for any cellular or
        // Wi-Fi network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(
                NetworkStateCallback(
                    this
                )
            )
        } else {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build(), NetworkStateCallback(
                    this
                )
            )
        }
        connectionState.tryEmit(isConnected())
    }

    fun isConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null && activeNetwork.isConnected)
    }
}
