/*
 * Response model whose heading and message are both optional and default to null.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICheckInCommitmentResponse(
    val heading: String? = null,
    val message: String? = null
)
