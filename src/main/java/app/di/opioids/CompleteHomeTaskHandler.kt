/*
 * Completing the home task starts the medication-taken updates in the view model's scope, then
 * posts a completion message and a task-completed action.
 */
package app.di.opioids

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import kotlinx.coroutines.launch

class CompleteHomeTaskHandler(private val model: OpioidsHomeViewModel) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so the message and action below go out before these updates
        // finish.
        model.viewModelScope.launch { MedicationTakenCoroutine(model).invoke() }
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.home_task_completed_message))
        model.sendEvent(HomeViewModel.HomeAction.TaskCompleted)
    }
}
