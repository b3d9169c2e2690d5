/*
 * Describes the program overview payload as nested data classes for Moshi to read and write; every
 * field of the outer class and of Content accepts null.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProgramOverview (
    @Json(name = "summaryCustomContent")
    val content: List<Content>?,
    val appointmentInfo: AppointmentInfo?
) {
    @JsonClass(generateAdapter = true)
    data class Content(
        val type: String?,
        val context: String?,
        val infoText: String? = null,
        val itemsInfoText: List<String>? = null
    )

    /**
     * Only endDatetimeUtc may be null or absent; the matching adapter throws if any other field is
     * missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class AppointmentInfo(
        val practitioner: String,
        val date: String,
        val time: String,
        val timezone: String,
        val startDatetimeUtc: String,
        val endDatetimeUtc: String?
    )
}
