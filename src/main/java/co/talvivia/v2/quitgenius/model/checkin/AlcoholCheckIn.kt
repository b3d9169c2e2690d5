/*
 * Pairs a check-in date with a list of drink unit amounts.
 */
package co.talvivia.v2.quitgenius.model.checkin

import java.util.Date

data class AlcoholCheckIn(
    val date: Date,
    val drinkUnits: List<Float>
)
