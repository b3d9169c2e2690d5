/*
 * Carries a smoking check-in: smokeFree is required, while coLevel and verificationImageUrl
 * default to null.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class APISmokingCheckIn (
    val smokeFree: Boolean,
    val coLevel: Float? = null,
    val verificationImageUrl: String? = null
)
