/*
 * Watches the cigarette medication reminder and copies each non-null emission into the reminder
 * screen's state.
 */
package app.melvarex

import app.usecase.medication.GetMedicationReminderUseCase
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun MelvaRexReminderViewModel.updateCurrentReminderStatus() {
    // collect keeps the caller suspended until the flow completes or the coroutine is cancelled.
    getMedicationReminderUseCase(
        GetMedicationReminderUseCase.ReminderParams(
            Addiction.Cigarettes
        )
    ).filterNotNull().collect { reminder ->
        postState(BaseViewModel2.ViewState.Ready)
        // Each emission posts Ready first, then sets the time and enabled flag; null emissions are
        // dropped by filterNotNull and change nothing.
        setTime(reminder.time)
        reminderEnabled.set(reminder.isEnabled)
    }
}
