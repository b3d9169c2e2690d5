/*
 * Streak insights: current and longest streak lengths as Ints, plus the StreakStage list.
 */
package co.talvivia.v2.quitgenius.model.insights

data class CheckInInsightsContent(
	val currentStreakLength: Int,
	val longestStreakLength: Int,
	val streakStages: List<StreakStage>
)
