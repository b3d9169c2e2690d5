/*
 * Holds a baseline, a daily average and check-in entries split into four separate lists.
 */
package co.talvivia.v2.quitgenius.model.insights

data class TrendsChartContent(
    val baseline: Float,
    val dailyAverage: Double,
    val noData: List<CheckInEntry>,
    val dailyAbstainedUnits: List<CheckInEntry>,
    val dailyWithinBaselineUnits: List<CheckInEntry>,
    val dailyOverBaselineUnits: List<CheckInEntry>
)
