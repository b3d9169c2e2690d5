/*
 * Models a dated entry with nullable text and two false-default flags.
 */
package co.talvivia.v2.quitgenius.model.insights

import java.util.Date

data class MedicationAdherenceContent(
    val text: String? = "",
    val date: Date,
    val isChecked: Boolean = false,
    val isHighlighted: Boolean = false,
)
