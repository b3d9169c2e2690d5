/*
 * Groups a list of achievements under a category key and a display title.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAchievementCategory(
    val category: String,
    val title: String,
    val achievements: List<APIAchievement>
)
