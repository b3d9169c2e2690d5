/*
 * Wraps a success flag and a badge list that defaults to empty instead of null.
 */
package co.talvivia.v2.quitgenius.model.api.badges

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBadgesResponse(
    val success: Boolean? = null,
    val badges: List<APIBadge>? = listOf()
)
