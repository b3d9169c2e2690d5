/*
 * Holds the quiz status reply, where every field is nullable, including the nested configuration
 * and any saved result.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPersonalizationQuizStatusResponse(
  val status: String?,
  val configurationId: Int?,
  val configuration: APIPersonalizationQuizConfig?,
  val result: APIPersonalizationQuizResult?,
)
