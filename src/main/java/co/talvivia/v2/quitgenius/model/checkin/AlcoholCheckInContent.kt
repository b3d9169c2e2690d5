/*
 * Groups an integer baseline with a list of check-in entries.
 */
package co.talvivia.v2.quitgenius.model.checkin

import co.talvivia.v2.quitgenius.model.insights.CheckInEntry

data class AlcoholCheckInContent(
    val baseline: Int,
    val entries: List<CheckInEntry>,
)
