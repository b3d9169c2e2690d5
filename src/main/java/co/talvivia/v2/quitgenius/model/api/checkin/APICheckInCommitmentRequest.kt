/*
 * Request body holding a day string and a committed-day count, serialized by Moshi.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class APICheckInCommitmentRequest(
    val dayOfCommitment: String,
    val committedDays: Int
)
