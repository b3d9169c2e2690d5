/*
 * Daily check-in payload; only standardUnits may be null, and no field has a default.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDailyCheckInRequest(
    val author: String,
    val checkInType: String,
    val abstained: Boolean,
    val standardUnits: Double?,
    val checkInDate: String
)
