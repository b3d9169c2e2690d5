/*
 * Request body pairing when a medication was taken with its type string.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIMedicationTakenRequest(
    val medicationTakenTime: Date,
    val type: String
)
