/*
 * One message part, mapped to and from JSON by Moshi.
 */
package co.talvivia.v2.quitgenius.model.appsync

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagePart(
	val content: String?,
	val type: String,
	val url: String? = null,
)
