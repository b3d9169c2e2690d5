/*
 * Money goal payload read and written by APIMoneyGoalJsonAdapter; name and price are required, and
 * the other properties default to null.
 */
package co.talvivia.v2.quitgenius.model.api.moneygoals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIMoneyGoal(
  @Json(name = "success")
  val isSuccess: Boolean? = null,
  val id: Int? = null,
  val name: String,
  val completionDate: Date? = null,
  val price: Float,
  val progress: Float? = null,
)
