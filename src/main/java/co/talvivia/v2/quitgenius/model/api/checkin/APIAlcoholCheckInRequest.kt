/*
 * Carries an alcohol check-in date string and its standard-drink amounts.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAlcoholCheckInRequest(
    val checkInDate: String,
    val standardDrinksArray: List<Float>
)
