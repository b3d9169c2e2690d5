/*
 * Models the check-in stats reply: an optional success flag and an optional list of check-in
 * entries, whose items and their fields may also be null.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDailyCheckInStatsResponse(@Json(name = "success") val isSuccess: Boolean? = null,
                                   val checkIns: List<CheckIn?>? = null) {

    @JsonClass(generateAdapter = true)
    data class CheckIn(
        val checkInDate: String? = null,
        val abstained: Boolean? = null,
        val standardUnits: Double? = null
    )
}
