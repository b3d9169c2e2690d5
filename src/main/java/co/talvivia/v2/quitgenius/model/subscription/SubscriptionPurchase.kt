/*
 * The result of a subscription purchase attempt; the one-argument constructor records an outcome
 * with no receipt.
 */
package co.talvivia.v2.quitgenius.model.subscription

import co.talvivia.v2.quitgenius.model.api.user.SubscriptionReceipt

data class SubscriptionPurchase(
    val isSuccess: Boolean,
    val receipt: SubscriptionReceipt?
) {
    constructor(isSuccess: Boolean) : this(isSuccess, null)
}
