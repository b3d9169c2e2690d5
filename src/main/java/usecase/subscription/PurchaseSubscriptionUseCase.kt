/*
 * Runs a subscription purchase end to end: it starts the billing flow for the signed-in user,
 * waits for the first result on the manager's purchase channel, then sends the receipt to the user
 * repository to upgrade the account. A successful upgrade is acknowledged with the billing side,
 * and the answer is whether the user observed afterwards is premium. Each failure along the way
 * yields false rather than an exception.
 */
package usecase.subscription

import android.app.Activity
import app.repository.UserRepository
import app.service.SubscriptionManager
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionDetails
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionPurchase
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import logging.Logger
import app.usecase.UseCase

class PurchaseSubscriptionUseCase @Inject constructor(
        private val subscriptionManager: SubscriptionManager,
        private val userRepository: UserRepository,
        private val appState: AppState
) : UseCase<Boolean, PurchaseSubscriptionUseCase.Params>() {

    data class Params(
            val activity: Activity,
            val subscriptionDetails: SubscriptionDetails
    )

    companion object {
        private const val DEFAULT_ATTEMPT = 0
    }

    /**
     * Held per instance, so retries are counted across all get calls on the same instance.
     */
    private val retryCount = AtomicInteger(DEFAULT_ATTEMPT)

    override suspend fun get(params: Params): Boolean {
        val userId = appState.getUserInfo().id ?: return false

        try {
            subscriptionManager.launchBillingFlow(params.activity, userId, params.subscriptionDetails)
        } catch (e: SubscriptionManager.BillingException) {
            return false
        }

        // Waits for the purchase result; failures are logged and treated as no purchase
        return try {
            subscriptionManager.purchaseChannel.first()
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }?.let { purchaseWrapper ->
            upgradeUser(purchaseWrapper)
        } ?: false
    }

    private suspend fun upgradeUser(purchase: SubscriptionPurchase): Boolean {
        val receipt = purchase.receipt ?: return false
        val upgradeRedPill = userRepository.upgradeUser(receipt)

        // A result of -1 starts a retry, at most three times, each waiting 3000 ms plus the
        // updated count, e.g. 3001 ms after the first failure.
        if (upgradeRedPill != -1) {
            subscriptionManager.acknowledgePurchase(receipt)
        } else {
            if (retryCount.getAndIncrement() < 3) {
                val backoff = retryCount.get().toLong()
                delay(3000 + backoff)
                return upgradeUser(purchase)
            } else {
                return false
            }
        }

        // Premium status is read from the first user emitted once the upgrade has been
        // acknowledged.
        return userRepository.observeUser(true).first().isPremium
    }
}
