package co.talvivia.v2.quitgenius.model.api.user

import ip.Json
import ip.JsonClass

/**
 * API response model for refreshing premium subscription status.
 */
@JsonClass(generateAdapter = true)
data class APISubscriptionResponse(
    @param:Json(name = "success") val isSuccess: Boolean? = null,
    val premiumExpiryDateTimestamp: Long? = null,
    val tier: Int? = null
)
