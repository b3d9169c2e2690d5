/*
 * Carries a user's quiz answers for one configuration. Each Answer needs an order and a question
 * id, while its option and value fields default to null.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPersonalizationQuizResult(
  val configurationId: Int?,
  val answers: List<Answer>?,
  val platform: String?,
) {
  @JsonClass(generateAdapter = true)
  data class Answer(
    val order: Int,
    val questionId: String,
    val optionId: String? = null,
    val optionIds: List<String>? = null,
    val value: String? = null,
  )
}
