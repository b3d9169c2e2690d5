package app.service

import billing.BillingStateListener
import com.android.billingclient.api.BillingResult

/**
 * Ignores both callbacks, so setup results reach callers only through the logged billing events.
 */
class BillingSetupListener : BillingStateListener {
    override fun onSetupFinished(billingResult: BillingResult) {}
    override fun onServiceDisconnected() {}
}
