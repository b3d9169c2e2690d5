/*
 * Holds a company's response as Moshi-mapped, all-nullable fields; the JSON key "success" fills
 * isSuccess, and the three opt-in flags default to false when absent.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICompanyResponse(
    @Json(name = "success")
    val isSuccess: Boolean? = false,
    val id: Int? = null,
    val name: String? = null,
    val quitCriteria: String? = null,
    val isOptedInToCoDevice: Boolean? = false,
    val isOptedInToFinancialIncentives: Boolean? = false,
    val isOptedInToNrt: Boolean? = false
)
