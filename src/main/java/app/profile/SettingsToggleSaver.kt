/*
 * Saves the daily reminder under the given key using the toggle's current value; any exception is
 * logged and swallowed.
 */
package app.profile

import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel
import logging.Logger

class SettingsToggleSaver(
    private val model: SettingsViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        try {
            model.setUpDailyReminderUseCase.setUp(key, model.reminderEnabled.get())
        } catch (error: Exception) {
            Logger.logError(error)
        }
    }
}
