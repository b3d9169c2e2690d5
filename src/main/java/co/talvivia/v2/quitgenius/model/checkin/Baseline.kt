/*
 * Holds the average units per usage day and the baseline end date.
 */
package co.talvivia.v2.quitgenius.model.checkin

import java.util.Date

data class Baseline(
    val averageUnitsPerUsageDay: Float,
    val endDate: Date
)
