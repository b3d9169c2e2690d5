/*
 * Carries a success flag, defaulting to false, and an optional numeric id.
 */
package co.talvivia.v2.quitgenius.model.api.bellaVio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBellaVioResponse (
    @Json(name = "success") val isSuccess: Boolean? = false,
    val id: Int? = null
)
