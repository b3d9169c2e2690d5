/*
 * Holds the daily check-in reply, where every field is nullable and all but streakLength default
 * to null.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDailyCheckInResponse(@Json(name = "success") val isSuccess: Boolean? = null, val checkInId: Int? = null,
                              val streakLength: Int?, val heading: String? = null, val message: String? = null)
