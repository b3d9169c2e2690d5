/*
 * API client configuration reply; an absent isDeprecated defaults to false, and the other fields
 * default to null.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIClientConfigResponse(val success: Boolean? = null, val isDeprecated: Boolean? = false, val deprecatedMessage: String? = null)
