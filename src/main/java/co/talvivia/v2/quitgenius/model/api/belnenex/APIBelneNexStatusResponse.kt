package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Lenient counterpart of APIBelneNexResult: every field is nullable, so absent or null
 * keys parse as null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class APIBelneNexStatusResponse(
    val status: String?,
    val configuration: APIBelneNexConfig?,
    val result: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        val acuityLevel: String?,
        val score: Int?,
        val answers: List<Answer>?,
        val finishedAt: Date?
    )

    /**
     * Trailing comma is permitted in Kotlin parameter lists and has no effect.
     */
    @JsonClass(generateAdapter = true)
    data class Answer(
        val questionId: String?,
        val optionId: String?,
        val order: Int?,
    )
}
