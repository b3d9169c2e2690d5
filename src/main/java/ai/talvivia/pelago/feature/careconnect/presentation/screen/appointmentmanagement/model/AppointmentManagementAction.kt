/*
 * Lists the actions offered on an appointment, each pairing a label string resource with an icon
 * drawable, so a button can be drawn from the enum value alone.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.screen.appointmentmanagement.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.talvivia.v2.quitgenius.R

internal enum class AppointmentManagementAction(
    @param:StringRes val titleRes: Int,
    @param:DrawableRes val iconRes: Int,
) {
    JoinCall(R.string.care_connect_join_call, R.drawable.ic_videocall),
    RescheduleCall(R.string.care_connect_reschedule_call, R.drawable.ic_reschedule),
    CancelCall(R.string.care_connect_cancel_call, R.drawable.ic_remove),
}
