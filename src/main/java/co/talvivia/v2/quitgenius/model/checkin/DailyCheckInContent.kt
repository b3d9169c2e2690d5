/*
 * Holds a streak length together with heading and message text.
 */
package co.talvivia.v2.quitgenius.model.checkin

data class DailyCheckInContent(
    val streakLength: Int,
    val heading: String,
    val message: String
)
