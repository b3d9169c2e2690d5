/*
 * Moshi JSON model holding only a required company identifier string.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICompany(
    val companyId: String,
)
