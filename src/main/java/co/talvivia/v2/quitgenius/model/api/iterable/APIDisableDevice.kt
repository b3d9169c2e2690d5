/*
 * Carries an optional userId and token, read and written by Moshi as one JSON object.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDisableDevice(
    val userId: String? = null,
    val token: String? = null,
)
