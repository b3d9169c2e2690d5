/*
 * Holds the prescription API response. The success key maps to isSuccess, absent flags default to
 * false, and the date and nested prescription default to null.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * API response model for prescription data
 */
@JsonClass(generateAdapter = true)
data class APIPrescriptionResponse(
    @Json(name = "success") val isSuccess: Boolean? = false,
    val hasPrescription: Boolean? = false,
    val prescriptionThroughDate: Date? = null,
    val prescription: APIPrescription? = null
) {
    /**
     * All six fields are nullable and have no defaults, so absent keys become null.
     */
    @JsonClass(generateAdapter = true)
    data class APIPrescription(
        val prescriptionName: String?,
        val prescriberName: String?,
        val daysSupply: Int?,
        val howItsUsed: String?,
        val pharmacyName: String?,
        val prescriptionCreationDate: Date?
    )
}
