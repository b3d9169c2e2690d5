/*
 * Display-ready data for one appointment; both flags default to false, hiding the connect and edit
 * controls unless a caller sets them.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.screen.main.model

import ai.talvivia.pelago.feature.careconnect.presentation.text.UiText

data class AppointmentUi(
    val id: Int,
    val infoLabels: List<String>,
    val title: UiText,
    val practitionerName: String?,
    val description: UiText,
    val callTypeIcon: Int,
    val showConnectButton: Boolean = false,
    val editable: Boolean = false,
)
