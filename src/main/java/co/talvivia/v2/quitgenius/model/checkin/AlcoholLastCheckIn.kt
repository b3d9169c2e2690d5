/*
 * Holds a check-in date, its standard-drink total and a day count.
 */
package co.talvivia.v2.quitgenius.model.checkin

import java.util.Date

data class AlcoholLastCheckIn(
    val checkInDate: Date,
    val standardDrinksTotalFromCheckIn: Float,
    val numberOfDays: Int
)
