/*
 * Minimal API reply that carries only the JSON "success" flag, as isSuccess.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIResponse(
    @Json(name = "success")
    val isSuccess: Boolean
)
