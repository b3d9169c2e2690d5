package app.service

import com.android.billingclient.api.BillingClient

/**
 * Binds to the Play billing service through the client; only a disconnected client starts a connection.
 */
class BillingConnectionSetupCoroutine(private val manager: SubscriptionManager) {
    suspend operator fun invoke(connected: Boolean) {
        val client = manager.billingClient
        // Any state other than DISCONNECTED returns at once and logs nothing.
        if (client.connectionState != BillingClient.ConnectionState.DISCONNECTED) return

        if (connected) {
            client.startConnection(BillingSetupListener())
        }
    }
}
