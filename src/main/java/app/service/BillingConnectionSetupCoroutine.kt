package app.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.internal.play_billing.zzb
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingResult

/**
 * Binds to the Play billing service by hand. Only client.a values 0, 1 and 3 are handled.
 */
class BillingConnectionSetupCoroutine(private val manager: SubscriptionManager) {
    suspend operator fun invoke(connected: Boolean) {
        val client = manager.billingClient
        // Any state other than 0 returns at once and logs nothing.
        if (client.a != 0) return

        if (connected) {
            val nonNullListener: BillingClientStateListener = BillingSetupListener()
            // An already valid connection reports success and returns without binding again.
            if (client.b()) {
                zzb.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                client.f.p(BillingResult.success(6))
                nonNullListener.onSetupFinished(com.android.billingclient.api.d_2.j)
                return
            }
            // Reason code logged when the billing service cannot be bound
            var errorCode = 1
            val billingResult: BillingResult
            if (client.a == 1) {
                zzb.e("BillingClient", "Client is already in the process of connecting to billing service.")
                client.f.o(
                    BillingResult.failure(37, 6, com.android.billingclient.api.d_2.d)
                )
            } else if (client.a == 3) {
                zzb.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                client.f.o(
                    BillingResult.failure(38, 6, com.android.billingclient.api.d_2.k)
                )
            } else {
                // State is set to 1 before binding, so a second call during setup takes the
                // "already connecting" branch.
                client.a = 1
                val d = client.d
                val intentFilter =
                    IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                (d.y as PurchasesUpdatedListener).register(d.x as Context, intentFilter)
                zzb.d("BillingClient", "Starting in-app billing setup.")
                client.h = BillingClientImpl(client, nonNullListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first resolved service is used, and it must belong to
                // com.android.vending.
                val list = client.e.packageManager.queryIntentServices(intent, 0)
                if (list != null && !list.isEmpty()) {
                    val resolveInfo = list[0]
                    if (resolveInfo.serviceInfo != null) {
                        val packageName = resolveInfo.serviceInfo.packageName
                        val serviceName = resolveInfo.serviceInfo.name
                        if ("com.android.vending" != packageName || serviceName == null) {
                            zzb.e("BillingClient", "The device doesn't have valid Play Store.")
                            billingResult = com.android.billingclient.api.d_2.c
                            errorCode = 40
                            // Each failure path puts the state back to 0, so a later call can
                            // retry the setup.
                            client.a = 0
                            zzb.d("BillingClient", "Billing service unavailable on device.")
                            client.f.o(BillingResult.failure(errorCode, 6, billingResult))
                        } else {
                            val componentName = ComponentName(packageName, serviceName)
                            val intent2 = Intent(intent)
                            intent2.component = componentName
                            // The library version is sent to the service as an intent extra.
                            intent2.putExtra("playBillingLibraryVersion", client.b)
                            // Flag 1 is BIND_AUTO_CREATE. Success only means the bind began;
                            // completion comes through BillingClientImpl.
                            if (client.e.bindService(intent2, client.h, 1)) {
                                zzb.d("BillingClient", "Service was bonded successfully.")
                            } else {
                                zzb.e("BillingClient", "Connection to Billing service is blocked.")
                                errorCode = 39
                                client.a = 0
                                zzb.d("BillingClient", "Billing service unavailable on device.")
                                billingResult = com.android.billingclient.api.d_2.c
                                client.f.o(BillingResult.failure(errorCode, 6, billingResult))
                            }
                        }
                    } else {
                        // A resolved entry without serviceInfo keeps the default reason code 1.
                        client.a = 0
                        zzb.d("BillingClient", "Billing service unavailable on device.")
                        client.f.o(
                            BillingResult.failure(errorCode, 6, com.android.billingclient.api.d_2.c)
                        )
                    }
                } else {
                    // 41 means no billing service resolved, 40 means the resolved service failed
                    // the package check, and 39 means the bind was refused.
                    errorCode = 41
                    client.a = 0
                    billingResult = com.android.billingclient.api.d_2.c
                    zzb.d("BillingClient", "Billing service unavailable on device.")
                    client.f.o(BillingResult.failure(errorCode, 6, billingResult))
                }
            }
        }
    }
}
