/*
 * Bundles one addiction's monthly check-in summary: the baseline, overall day and avoided-unit
 * totals, and a last-30-day breakdown.
 */
package co.talvivia.v2.quitgenius.model.insights

import ai.talvivia.pelago.feature.usermanagement.domain.model.Addiction

data class MonthCheckInStatsContent(
    val addiction: Addiction,
    val baseline: Float,
    val stats: StatsContent,
    val last30DaysDataContent: Last30DaysDataContent,

    ) {
    data class StatsContent(val reducedConsumptionUnitsDays: Int, val totalCheckInDays: Int, val avoidedUnits: Double)
    /**
     * Splits the last 30 days into abstained, within-baseline and over-baseline counts.
     */
    data class Last30DaysDataContent(
        val abstainedUnits: Int,
        val withinBaselineUnits: Int,
        val overBaselineUnits: Int
    )
}
