/*
 * One check-in: date, abstained flag and standard units as a Double.
 */
package co.talvivia.v2.quitgenius.model.insights

import java.util.Date

data class CheckInEntry(
	val checkInDate: Date,
	val abstained: Boolean,
	val standardUnits: Double
)
