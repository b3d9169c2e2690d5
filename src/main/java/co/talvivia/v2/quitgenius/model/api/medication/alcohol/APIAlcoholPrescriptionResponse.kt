/*
 * Holds the decoded body of an alcohol prescription lookup: a success flag, whether a prescription
 * exists, its end date and an optional nested prescription record. Every field is nullable.
 */
package co.talvivia.v2.quitgenius.model.api.medication.alcohol

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIAlcoholPrescriptionResponse(
    @Json(name = "success")
    val isSuccess: Boolean? = false,

    val hasPrescription: Boolean? = false,

    val prescriptionThroughDate: Date? = null,

    val prescription: APIPrescription? = null
){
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
