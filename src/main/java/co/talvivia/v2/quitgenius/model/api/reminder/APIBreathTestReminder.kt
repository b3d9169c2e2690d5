/*
 * Holds a breath test reminder as read from JSON: an optional UTC time string and an optional
 * enabled flag.
 */
package co.talvivia.v2.quitgenius.model.api.reminder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBreathTestReminder(
    @Json(name = "dateAndTimeInUtc") val timeInUTC: String? = null,
    @Json(name = "enabled") val isEnabled: Boolean? = false
)
