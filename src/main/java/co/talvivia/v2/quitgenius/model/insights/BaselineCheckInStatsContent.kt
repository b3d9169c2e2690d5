/*
 * Bundles one addiction's baseline check-in insights as immutable values: summary stats,
 * last-30-days counts and trend-chart series, each a nested data class filled by the caller.
 */
package co.talvivia.v2.quitgenius.model.insights

import co.talvivia.v2.quitgenius.model.user.Addiction

data class BaselineCheckInStatsContent(
	val addiction: Addiction,
	val stats: StatsContent,
	val last30DaysDataContent: Last30DaysDataContent,
	val trendsChartContent: TrendsChartContent
) {
	
	data class StatsContent(
		val reducedConsumptionUnitsDays: Int,
		val totalCheckInDays: Int,
		val avoidedUnits: Double
	)
	
	data class Last30DaysDataContent(
		val consumptionUnitsFree: Int,
		val withinBaseline: Int,
		val overBaseline: Int,
	)
	
	/**
	 * Nothing here ties dailyAverage to the four entry lists or stops one date appearing in
	 * several.
	 */
	data class TrendsChartContent(
		val dailyAverage: Double,
		val noData: List<CheckInEntry>,
		val dailyConsumptionUnitsFree: List<CheckInEntry>,
		val dailyWithinBaseline: List<CheckInEntry>,
		val dailyOverBaseline: List<CheckInEntry>
	)
}
