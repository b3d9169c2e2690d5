/*
 * Holds display-ready data for one appointment: its id, label strings, offered actions,
 * practitioner name and icon-titled detail rows. practitionerId stays null when not given.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.screen.appointmentmanagement.model

import androidx.annotation.DrawableRes

import ai.talvivia.pelago.feature.careconnect.presentation.text.UiText

internal data class AppointmentManagementUi(
    val id: Int,
    val infoLabels: List<String>,
    val actions: List<AppointmentManagementAction>,
    val practitionerName: UiText,
    val details: List<AppointmentUiDetails>,
    val practitionerId: String? = null,
) {
    /**
     * Each detail row pairs a drawable resource with a UiText title.
     */
    data class AppointmentUiDetails(
        @param:DrawableRes val icon: Int,
        val title: UiText,
    )
}
