/*
 * Daily check-in insight reply: success flag, current and longest streak lengths and streak
 * stages, each nullable and null when absent.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIDailyCheckInInsightResponse(

    @Json(name = "success")
    val isSuccess: Boolean? = null,

    val currentStreakLength: Int? = null,

    val longestStreakLength: Int? = null,

    val streakStages: List<StreakStageResponse?>? = null
) {

    /**
     * One streak stage; no parameter has a default, so every value must be passed to the
     * constructor.
     */
    @JsonClass(generateAdapter = true)
    data class StreakStageResponse(
        val stageNumber: Int?,
        val stageName: String?,
        val stageStart: Int?,
        val stageEnd: Int?,
    )
}
