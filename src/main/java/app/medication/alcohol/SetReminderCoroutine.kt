/*
 * Saves the medication reminder shown on the reminder screen for the user's selected addiction. It
 * reads the time and enabled state from the view model, signals the button click, logs
 * MedicationReminderSet, awaits the set-up use case and only then sends ReminderSaved.
 */
package app.medication.alcohol

import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel
import app.mvvm.BaseViewModel2
import app.usecase.medication.SetUpMedicationReminderUseCase
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel

class SetReminderCoroutine(private val viewModel: AlcoholMedicationReminderViewModel) {
    /**
     * If the use case throws, the exception leaves invoke and ReminderSaved is never sent,
     * although the click event and analytics log have already gone out.
     */
    suspend operator fun invoke(user: User) {
        val addiction = user.addictionSelected
        val time = viewModel.time
        val isEnabled = viewModel.enabled.get()

        viewModel.sendEvent(BaseViewModel2.Event.ButtonClickedEvent)
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.MedicationReminderSet, null)
        viewModel.setUpReminderUseCase(
            SetUpMedicationReminderUseCase.SetUpParams(addiction, isEnabled, time)
        )
        viewModel.sendEvent(BaseViewModel2.Event.ReminderSaved)
    }
}
