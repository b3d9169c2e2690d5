/*
 * Holds a JSON list of companies, each with an optional id and name, defaulting when absent.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICompaniesResponse(val companies: List<APICompany>? = listOf()) {
    @JsonClass(generateAdapter = true)
    data class APICompany(val id: Int? = null, val name: String? = null)
}
