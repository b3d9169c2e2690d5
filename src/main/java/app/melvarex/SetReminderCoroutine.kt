/*
 * Suspending extension that runs the reminder setup use case and turns its Boolean result into
 * screen output.
 */
package app.melvarex

import app.usecase.medication.SetUpMedicationReminderUseCase
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel

internal suspend fun MelvaRexReminderViewModel.doSetReminder(
    reminderRequest: SetUpMedicationReminderUseCase.SetUpParams
) {
    val reminderSuccess = setUpReminderUseCase(reminderRequest)
    // Success sends a Close event; failure only posts Ready, so no error state is shown.
    if (reminderSuccess) {
        postEvent(ReminderViewModel.ReminderAction.Close)
    } else {
        postState(BaseViewModel2.ViewState.Ready)
    }
}
