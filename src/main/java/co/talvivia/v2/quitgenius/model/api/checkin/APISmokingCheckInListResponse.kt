/*
 * Check-in list reply: an optional success flag read from the success key and an optional check-in
 * list.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISmokingCheckInListResponse(
    @Json(name = "success") val isSuccess: Boolean?,
    val checkIns: List<APISmokingCheckIn>?,
)
