/*
 * Moshi-mapped reminder holding a UTC time string and an enabled flag; absent keys fall back to
 * null and false.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMedicationReminder(
        @Json(name = "timeInUtc")
        val timeInUTC: String? = null,
        @Json(name = "enabled")
        val isEnabled: Boolean? = false
)
