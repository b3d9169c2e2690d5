/*
 * Moshi JSON model whose name and type are required, while id, bio and both URLs default to null.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareSpecialistResponse(
    val name: String,
    val type: String,
    val id: String? = null,
    val bio: String? = null,
    val photoUrl: String? = null,
    val videoUrl: String? = null
)
