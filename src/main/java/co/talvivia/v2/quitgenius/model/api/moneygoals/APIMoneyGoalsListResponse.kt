/*
 * Money goals list wrapper; success is required, and moneyGoals may be null.
 */
package co.talvivia.v2.quitgenius.model.api.moneygoals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMoneyGoalsListResponse(
  val success: Boolean,
  val moneyGoals: List<APIMoneyGoal>?,
)
