/*
 * Holds a device's token, platform and application name, each optional and defaulting to null.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device (
    val token: String? = null,
    val platform: String? = null,
    val applicationName: String? = null
)
