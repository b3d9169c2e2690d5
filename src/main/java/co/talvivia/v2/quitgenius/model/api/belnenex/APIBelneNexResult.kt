/*
 * Holds a version and answers, each linking a question id to an option id with an order; Moshi
 * codegen builds their adapters.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBelneNexResult(
    val version: String,
    val answers: List<Answer>,
) {
    @JsonClass(generateAdapter = true)
    data class Answer(
        val questionId: String,
        val optionId: String,
        val order: Int,
    )
}
