/*
 * Holds optional userId and messageId strings, plus integer campaignId, templateId and createdAt,
 * read and written as one JSON object.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APITrackPushOpen(
    val userId: String? = null,
    val campaignId: Int? = null,
    val templateId: Int? = null,
    val messageId: String? = null,
    val createdAt: Int? = null,
)
