/*
 * One achievement record from the API: a Long time, title and description.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAchievement(
    val time: Long,
    val title: String,
    val description: String
)
