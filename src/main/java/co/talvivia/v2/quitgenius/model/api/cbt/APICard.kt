/*
 * Holds one card as read from JSON; every property is nullable, and nine fall back to defaults
 * when their key is absent, such as an empty question list and a minCorrect of zero.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

@JsonClass(generateAdapter = true)
data class APICard (
    val id: Int?,
    val type: String?,
    val title: String? = null,
    val content: String? = null,
    val questions: List<APIQuestion>? = arrayListOf(),
    val exercises: List<APIExercise>? = null,
    val isComplete: Boolean?,
    val mediaUrl: String? = null,
    val htmlUrl: String? = null,

    @Json(name = "mincorrect")
    val minCorrect: Int? = 0,

    val firstCompleted: Date? = null,
    val lastCompleted: Date? = null,
)
