/*
 * Drives the medication reminder screen for a user whose selected addiction is alcohol or opioids.
 * Each user emission sets the loading state and launches UpdateReminderStatusCoroutine with the
 * selected addiction. It also picks the alcohol or opioids description text. Saving hands the
 * first emitted user to SetReminderCoroutine. Times are shown in the system time format.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import app.service.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.usecase.medication.GetMedicationReminderUseCase
import app.usecase.medication.SetUpMedicationReminderUseCase
import app.user.usecase.GetUserUseCase
import app.ui.DateFormatter
import app.medication.alcohol.SetReminderCoroutine
import app.medication.alcohol.UpdateReminderStatusCoroutine

class AlcoholMedicationReminderViewModel @Inject constructor(
    val getUserUseCase: GetUserUseCase,
    val getMedicationReminderUseCase: GetMedicationReminderUseCase,
    val setUpReminderUseCase:SetUpMedicationReminderUseCase,
    val analyticsService: AnalyticsTracker
):ReminderViewModel(){

    override val titleRes: Int = R.string.medication_reminder_title

    init {
        getUserUseCase(false)
            .onEach { user ->
                val addictionSelected = user.addictionSelected
                setState(BaseViewModel2.State.Loading)
                // This runs in its own coroutine, so the text below is set without waiting for the
                // update; each user emission starts another update.
                viewModelScope.launch {
                    UpdateReminderStatusCoroutine(this@AlcoholMedicationReminderViewModel, addictionSelected)()
                }
                // Any selection other than Alcohol, not only opioids, gets the opioids
                // description.
                if(user.addictionSelected==Addiction.Alcohol){
                    textRes.set(R.string.medication_reminder_alcohol_description)
                }else{
                    textRes.set(R.string.medication_reminder_opioids_description)
                }
            }
            .launchIn(viewModelScope)
    }

    override fun saveReminder() {
        // Only the first emission of the user flow sets up the reminder, so a later user update
        // does not repeat the setup.
        getUserUseCase(false)
            .take(1)
            .onEach { user -> SetReminderCoroutine(this)(user) }
            .launchIn(viewModelScope)
    }

    /**
     * Formatting is delegated to DateFormatter using the system time format.
     */
    override fun formatTime(date: Date): String = DateFormatter.systemTimeToString(date)
}
