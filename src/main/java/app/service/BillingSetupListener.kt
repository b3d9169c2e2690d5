/*
 * Accepts billing setup and disconnect callbacks from the client and does nothing with either.
 */
package app.service

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {}
    override fun onBillingServiceDisconnected() {}
}
