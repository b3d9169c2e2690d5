/*
 * Holds a month's check-in entries together with a float baseline.
 */
package co.talvivia.v2.quitgenius.model.checkin

import co.talvivia.v2.quitgenius.model.insights.CheckInEntry

data class MonthCheckInContent(
    val baseline: Float,
    val entries: List<CheckInEntry>
)
