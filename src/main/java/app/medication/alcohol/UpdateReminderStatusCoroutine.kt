/*
 * Loads the stored medication reminder for one addiction and copies it into the reminder view
 * model. invoke gets a flow from the view model's get-reminder use case, drops null values, and
 * hands each remaining reminder to ReminderStatusCollector, which sends ReminderSaved and applies
 * that reminder's time and enabled flag.
 */
package app.medication.alcohol

import app.usecase.medication.GetMedicationReminderUseCase
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class UpdateReminderStatusCoroutine(
    private val viewModel: AlcoholMedicationReminderViewModel,
    private val addiction: Addiction
) {
    class ReminderStatusCollector(
        private val viewModel: AlcoholMedicationReminderViewModel
    ): FlowCollector<MedicationReminder> {
        /**
         * Runs once per non-null reminder; the event is sent before the time and enabled values
         * are applied.
         */
        override suspend fun emit(value: MedicationReminder) {
            viewModel.sendEvent(BaseViewModel2.Event.ReminderSaved)
            viewModel.setTime(value.time)
            viewModel.enabled.set(value.isEnabled)
        }
    }


    /**
     * collect suspends until the flow completes, so invoke does not return while the flow keeps
     * emitting.
     */
    suspend operator fun invoke() {
        viewModel.getMedicationReminderUseCase(
            GetMedicationReminderUseCase.ReminderParams(addiction)
        ).filterNotNull().collect(ReminderStatusCollector(viewModel))
    }
}
