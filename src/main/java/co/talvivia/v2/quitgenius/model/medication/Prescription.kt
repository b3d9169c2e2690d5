/*
 * Holds one prescription's details; every field is nullable, so any part may be absent and readers
 * must handle null.
 */
package co.talvivia.v2.quitgenius.model.medication

import co.talvivia.v2.quitgenius.model.user.Addiction
import java.util.Date

data class Prescription(
    val created: Date?,
    val validThrough: Date?,
    val addiction: Addiction?,
    val drugName: String?,
    val prescriberName: String?,
    val daysSupply: Int?,
    val indicationOfUse: String?,
    val pharmacyName: String?
)
