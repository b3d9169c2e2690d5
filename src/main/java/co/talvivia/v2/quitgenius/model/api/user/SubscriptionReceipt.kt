/*
 * Holds a subscription id and its receipt, both required strings.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionReceipt(val subscriptionId: String, val receipt: String)
