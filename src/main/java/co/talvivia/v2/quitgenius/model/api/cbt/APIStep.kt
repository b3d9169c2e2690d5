/*
 * Holds one step as exchanged through JSON: its cards, completion and visibility flags, image,
 * title, order, success text, and first and last completion dates. Every property except id has a
 * default value.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIStep(
    val cards: List<APICard>? = ArrayList(),
    val id: Int?,
    var isComplete: Boolean? = false,
    var imageUrl: String? = null,
    val title: String? = null,
    val orderIndex: Int? = null,
    var completionAction: String? = null,
    val successTitle: String? = null,
    val successMessage: String? = null,
    var isVisible: Boolean? = true,
    val firstCompleted: Date? = null,
    val lastCompleted: Date? = null
)
