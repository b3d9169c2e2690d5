/*
 * Bundles three nested immutable records: day counts with a fractional avoided-drinks total, three
 * category counts, and a chart's daily average with four entry lists.
 */
package co.talvivia.v2.quitgenius.model.insights

data class AlcoholCheckInStatsContent(
    val stats: StatsContent,
    val last30DaysDataContent: Last30DaysDataContent,
    val trendsChartContent: TrendsChartContent,
) {

    data class StatsContent(
        val reducedDrinkDays: Int,
        val totalCheckInDays: Int,
        val avoidedDrinks: Double,
    )


    data class Last30DaysDataContent(
        val drinkFree: Int,
        val withinBaseline: Int,
        val overBaseline: Int,
    )

    /**
     * As a data class, equality compares the average and all four lists element by element.
     */
    data class TrendsChartContent(
        val dailyAverage: Double,
        val noData: List<CheckInEntry>,
        val dailyDrinkFree: List<CheckInEntry>,
        val dailyWithinBaseline: List<CheckInEntry>,
        val dailyOverBaseline: List<CheckInEntry>,
    )
}
