/*
 * Models a medication entries reply: an optional success flag read from the "success" key, and a
 * nullable list of timed, typed entries.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIMedicationEntriesResponse(
    @Json(name = "success") val isSuccess: Boolean? = null,
    val medicationEntries: List<MedicationEntry>?
) {
    @JsonClass(generateAdapter = true)
    data class MedicationEntry(
        val entryTime: Date,
        val type: String
    )
}
