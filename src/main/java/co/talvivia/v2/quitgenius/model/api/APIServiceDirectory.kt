/*
 * Models the service directory response, read and written by the Moshi adapters that follow. Every
 * top-level and Services property is nullable with a default, so absent keys still parse, while
 * each LoginPool requires all four strings.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIServiceDirectory(
    @Json(name = "success") val isSuccess: Boolean? = null,
    val services: Services? = null,
    val loginPools: List<LoginPool>? = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class Services(
        val region: String? = null,
        val apiBaseUrl: String? = null,
        val apiKey: String? = null,
        val appsyncEndpoint: String? = null,
        val chatImagesBucket: String? = null,
        val registrationPoolId: String? = null,
        val registrationPoolRegion: String? = null,
        val registrationClientId: String? = null,
        val registrationClientSecret: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class LoginPool(
        val region: String,
        val poolId: String,
        val clientId: String,
        val clientSecret: String,
    )
}
