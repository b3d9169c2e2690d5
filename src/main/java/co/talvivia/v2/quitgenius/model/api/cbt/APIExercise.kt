/*
 * Holds one cbt exercise record that Moshi converts to and from JSON through a generated adapter.
 * Only id has no default, so it must always be passed; omitted properties default to null, except
 * options, which defaults to an empty list.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIExercise(
    val content: String? = null,
    val id: Int?,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val mediaUrl: String? = null,
    val videoSubtitleUrl: String? = null,
    val options: List<APIOption>? = ArrayList(),
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null,
    val predicate: String? = null,
    val orderIndex: Int? = null,
    val slipUpOriginalThought: String? = null,
    val slipUpReframedThought: String? = null,
    val firstCompleted: Date? = null,
    val lastCompleted: Date? = null,
)
