/*
 * Records one daily check-in; standardUnits is nullable, so it may be absent.
 */
package co.talvivia.v2.quitgenius.model.checkin

import java.util.Date

data class DailyCheckIn(
    val author: String,
    val checkInType: String,
    val abstained: Boolean,
    val standardUnits: Double?,
    val date: Date
)
