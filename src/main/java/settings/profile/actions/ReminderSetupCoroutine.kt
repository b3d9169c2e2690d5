/*
 * Applies the user's daily reminder. If the user has a reminder time, it launches setUp with that
 * time and the enabled flag in the view model's scope, and logs any exception instead of
 * rethrowing. invoke returns without waiting for setUp.
 */
package settings.profile.actions

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel
import kotlinx.coroutines.launch
import logging.Logger

internal class ReminderSetupCoroutine(
    private val viewModel: ProfileViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(user: User) {
        // If there is no reminder or no time, nothing is launched.
        user.reminder?.time?.let { time ->
            try {
                // The outer try covers launching; failures inside setUp are caught within the
                // coroutine because it runs separately.
                viewModel.viewModelScope.launch {
                    try {
                        viewModel.setUpDailyReminderUseCase.setUp(time, enabled)
                    } catch (ex: Exception) {
                        Logger.log(ex.toString(), null)
                    }
                }
            } catch (ex: Exception) {
                Logger.log(ex.toString(), null)
            }
        }
    }
}
