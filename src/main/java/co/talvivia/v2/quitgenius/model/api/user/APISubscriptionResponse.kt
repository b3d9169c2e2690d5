package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response model for refreshing premium subscription status.
 */
@JsonClass(generateAdapter = true)
data class APISubscriptionResponse(
    @param:Json(name = "success") val isSuccess: Boolean? = null,
    val premiumExpiryDateTimestamp: Long? = null,
    val tier: Int? = null
)
