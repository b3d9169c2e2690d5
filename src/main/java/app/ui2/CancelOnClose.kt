/*
 * Cancels the subscription when the flow closes, logging any IllegalArgumentException from cancel
 * instead of rethrowing it.
 */
package app.ui2

import logging.Logger
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall

class CancelOnClose(private val call: AppSyncSubscriptionCall<*>) : () -> Unit {
    override fun invoke() {
        try {
            call.cancel();
        } catch (e: IllegalArgumentException) {
            Logger.logError(e)
        }
    }
}
