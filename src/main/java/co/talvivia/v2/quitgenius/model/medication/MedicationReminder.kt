/*
 * Pairs a reminder time with an on flag that defaults to off.
 */
package co.talvivia.v2.quitgenius.model.medication

import java.util.Date

data class MedicationReminder(
    val time: Date,
    val isEnabled: Boolean = false
)
