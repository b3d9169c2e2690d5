/*
 * Shows the appointment badge unless the last appointment is the one stored as seen.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import co.talvivia.v2.quitgenius.model.appointment.Appointment
import kotlinx.coroutines.flow.update

internal fun HomeSplashViewModel.toggleBadgeLambda(lastAppointment: Appointment?) {
                // Defaults to -1 when unset. The badge hides only when a non-null appointment's id
                // equals the stored id, so a null appointment always shows it.
                val seenAppointment = sharedPreferences.getInt("seenAppointment", -1)
                uiState.update {
                    it.copy(
                        isAppointmentBadgeVisible = (lastAppointment != null && lastAppointment.id == seenAppointment)
                            .not()
                    )
                }
            }
