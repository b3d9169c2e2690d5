/*
 * Holds a single optional status string mapped to the JSON key "status".
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIIntentionReview(
    @Json(name = "status")
    val status: String? = null
)
