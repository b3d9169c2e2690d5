/*
 * Holds an optional userId, preferUserId flag and Device, read and written as one JSON object.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRegisterToken(
    val userId: String? = null,
    val preferUserId: Boolean? = null,
    val device: Device? = null,
)
