/*
 * Models a JSON payload with a success flag and two required lists, one of stage entries and one
 * of step entries, whose own fields are all nullable; the Moshi annotations pair each class with a
 * JSON adapter.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserJourneyCustomisation(
  @Json(name = "success")
  val isSuccess: Boolean,
  val stages: List<APIStageCustomisation>,
  val steps: List<APIStepCustomisation>
) {

  @JsonClass(generateAdapter = true)
  data class APIStepCustomisation(val id: Int?, val isVisible: Boolean?)

  @JsonClass(generateAdapter = true)
  data class APIStageCustomisation(
      val id: Int?,
      val isLocked: Boolean?,
      val isComplete: Boolean?,
      val showSteps: Boolean?,
      val subtitle: String?,
      val content: String?)
}
