/*
 * Holds one stage as the API sends it; every property is nullable and has a default, so JSON that
 * omits a key still builds a stage.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi uses the annotation to find APIStageJsonAdapter for this type; isComplete starts false,
 * showSteps and isLocked start true, and steps starts empty.
 */
@JsonClass(generateAdapter = true)
data class APIStage(
    val backgroundColorHex: String? = null,
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val category: String? = null,
    val orderIndex: Int? = null,
    val isComplete: Boolean? = false,
    val imageUrl: String? = null,
    val discoverImageUrl: String? = null,
    val introUrl: String? = null,
    val summaryUrl: String? = null,
    val content: String? = null,
    val steps: List<APIStep>? = arrayListOf(),
    val showSteps: Boolean? = true,
    val isLocked: Boolean? = true,
    val firstCompleted: Date? = null,
    val lastCompleted: Date? = null

)
