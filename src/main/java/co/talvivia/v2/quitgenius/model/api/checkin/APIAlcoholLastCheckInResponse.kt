/*
 * Response for the last alcohol check-in. isSuccess is read from the JSON key "success", alongside
 * an optional nested check-in. Every field is nullable with a null default, so any key may be
 * absent.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAlcoholLastCheckInResponse(
    @Json(name = "success") val isSuccess: Boolean? = null,
    val lastCheckIn: APIAlcoholCheckIn? = null
){
    @JsonClass(generateAdapter = true)
    data class APIAlcoholCheckIn(
        val checkInDate: String? = null,
        val standardDrinksTotalFromCheckIn: Float? = null,
        val numberOfDays: Int? = null
    )
}
