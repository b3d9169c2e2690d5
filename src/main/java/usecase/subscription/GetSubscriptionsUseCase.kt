/*
 * Supplies the two subscription plans offered for sale, one month and the newer three months, by
 * asking the subscription manager for their billing details.
 */
package usecase.subscription

import app.service.SubscriptionManager
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionDetails
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionType
import javax.inject.Inject
import app.usecase.UseCase

class GetSubscriptionsUseCase @Inject constructor(
        val subscriptionManager: SubscriptionManager
) : UseCase<List<SubscriptionDetails>, Any>() {
    /**
     * The params value is ignored, so any argument gives the same result.
     */
    override suspend fun get(params: Any): List<SubscriptionDetails> =
        subscriptionManager.getSubscriptionDetails(listOf(SubscriptionType.OneMonth, SubscriptionType.ThreeMonthsNew))
}
