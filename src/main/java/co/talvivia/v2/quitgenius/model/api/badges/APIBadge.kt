/*
 * Describes a badge's name, text, image location, completion and progress; every field defaults to
 * null.
 */
package co.talvivia.v2.quitgenius.model.api.badges

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBadge(
    val name: String? = null,
    val description: String? = null,
    val imageLocation: String? = null,
    val isComplete: Boolean? = null,
    val progress: Float? = null
)
