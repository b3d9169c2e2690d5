/*
 * Records one dose taken: when, and for which addiction, as text.
 */
package co.talvivia.v2.quitgenius.model.medication

import java.util.Date

data class MedicationTakenEntry(val date: Date, val addiction: String)
