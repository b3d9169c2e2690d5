/*
 * Pairs a baseline float with a list of check-in entries.
 */
package co.talvivia.v2.quitgenius.model.checkin

import co.talvivia.v2.quitgenius.model.insights.CheckInEntry

data class BaselineCheckInContent(
    val baseline: Float,
    val entries: List<CheckInEntry>
)
