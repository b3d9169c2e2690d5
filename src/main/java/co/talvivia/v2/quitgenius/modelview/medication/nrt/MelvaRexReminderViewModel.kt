/*
 * Drives the medication reminder screen. Init sets the reminder text, logs the page, sends a
 * ButtonClickedEvent and launches updateCurrentReminderStatus in viewModelScope. saveReminder
 * reads reminderEnabled, logs NRTReminderSet only when it is on, and builds SetUpParams for
 * Addiction.Cigarettes with the inherited time. It then hands those params to doSetReminder in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package co.talvivia.v2.quitgenius.modelview.medication.nrt

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.melvarex.doSetReminder
import app.melvarex.updateCurrentReminderStatus
import app.service.AnalyticsTracker
import app.ui.DateFormatter
import app.usecase.medication.GetMedicationReminderUseCase
import app.usecase.medication.SetUpMedicationReminderUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class MelvaRexReminderViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    val setUpReminderUseCase: SetUpMedicationReminderUseCase,
    val getMedicationReminderUseCase: GetMedicationReminderUseCase
): ReminderViewModel()
{
    /**
     * The toggle's value at save time decides both whether the analytics event fires and the
     * enabled flag passed in the params.
     */
    val reminderEnabled = ObservableBoolean()

    init {
        textRes.set(R.string.reminder_medication_text)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.NRTReminder)
        sendEvent(Event.ButtonClickedEvent)

        viewModelScope.launch {
            updateCurrentReminderStatus()
        }
    }

    override fun formatTime(date: Date): String = DateFormatter.systemTimeToString(date)

    override fun saveReminder() {
        val reminderSet = reminderEnabled.get()

        if (reminderSet) {
            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.NRTReminderSet, null)
        }

        val params = SetUpMedicationReminderUseCase.SetUpParams(Addiction.Cigarettes, reminderSet, time)
        sendEvent(Event.ButtonClickedEvent)

        viewModelScope.launch {
            doSetReminder(params)
        }
    }
}
