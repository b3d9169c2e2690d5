/*
 * Marks the medication task done: it records the last event and that the medication was taken in
 * the background, then clears the action, shows a completion message and sends TaskCompleted.
 */
package evvino

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.AppEvents.AppEvent
import co.talvivia.v2.quitgenius.R
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import kotlinx.coroutines.launch

internal class CompleteTaskAction(private val viewModel: EvviNoViewModel) :
    () -> Unit {

    override fun invoke() {
        // This coroutine is launched but not awaited, so the lines after this block run before
        // either use case finishes.
        viewModel.viewModelScope.launch {
            viewModel.updateLastEventUseCase.get("medication_taken")
            viewModel.markMedicationTakenUseCase.get(NoParams)
        }
        viewModel.onActionCompleted()
        AppEvents.emit(AppEvent.ValueEvent(R.string.home_task_completed_message))
        viewModel.sendEvent(HomeAction.TaskCompleted)
    }

}
