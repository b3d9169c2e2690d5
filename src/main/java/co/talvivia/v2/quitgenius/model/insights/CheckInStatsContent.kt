/*
 * Check-in stats with nullable lastUse and entries; percentageAbstained defaults to null when
 * omitted.
 */
package co.talvivia.v2.quitgenius.model.insights

data class CheckInStatsContent(
	val lastUse: Int?,
	val percentageAbstained: Int? = null,
	val entries: List<CheckInEntry>?
)
