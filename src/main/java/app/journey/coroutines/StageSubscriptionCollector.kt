/*
 * Collects each emitted stage list, picks the stage whose id matches the view model's stageId, and
 * pushes state derived from it into the view model: the stage itself, its next step, the action
 * button, font colour, status badge and step rows. The uiState is updated in several steps in a
 * fixed order, and the final steps update reads steps.value, so it must stay after the step rows
 * are built. When no stage matches, a LoadFailed event is sent and no state is changed.
 */
package app.journey.coroutines

import co.talvivia.v2.quitgenius.R

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel
import androidx.core.content.ContextCompat
import app.ui.ColorUtils
import app.repository.StageRepository
import app.preview.expandable.ButtonUiState
import app.title.StepItemViewModel as StepItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StageSubscriptionCollector(
    private val viewModel: StageDetailViewModel
) : FlowCollector<List<Stage>> {
    override suspend fun emit(value: List<Stage>) {
        val stage = value.firstOrNull { it.id == viewModel.stageId }
        if (stage != null) {
            viewModel.stage = stage
            // Falls back to the last visible step when none is Current; last() throws
            // NoSuchElementException if visibleSteps is empty.
            viewModel.nextStep = stage.visibleSteps.firstOrNull { it.status == Step.Status.Current }
                ?: stage.visibleSteps.last()
            // Branch order sets priority: a locked stage always shows content_locked, and a
            // complete stage whose next step is neither pending nor covered by premium shows
            // subscribe_to_unlock rather than repeat_session.
            val buttonTitle = when {
                stage.isLocked -> co.talvivia.v2.quitgenius.R.string.content_locked
                // The subscribe prompt appears only when both checks fail: the next step's id is
                // absent from StageRepository.pendingIds and the app state is not premium.
                !(viewModel.nextStep.id in StageRepository.pendingIds || viewModel.appState.isPremium) -> co.talvivia.v2.quitgenius.R.string.subscribe_to_unlock
                stage.isComplete -> co.talvivia.v2.quitgenius.R.string.repeat_session
                else -> co.talvivia.v2.quitgenius.R.string.begin_session
            }
            val buttonState = ButtonUiState(buttonEnabled = stage.isLocked.not(), buttonText = buttonTitle)
            // stageRes.first is the stage colour resource and stageRes.second the background; the
            // font colour is chosen from whether the resolved stage colour is light.
            val fontColor = if (ColorUtils.isLightColor(ContextCompat.getColor(viewModel.context, stage.stageRes.first))) {
                co.talvivia.v2.quitgenius.R.color.palette_white
            } else {
                co.talvivia.v2.quitgenius.R.color.palette_gray
            }
            viewModel.uiState.update {
                it.copy(
                    stageTitle = stage.content ?: "",
                    stageBackground = stage.stageRes.second,
                    stageColor = stage.stageRes.first,
                    fontColor = fontColor,
                    buttonState = buttonState
                )
            }
            // Complete is tested before locked, so a stage that is both shows the tick badge; for
            // a stage that is neither, stageStatus keeps whatever value uiState already held.
            if (stage.isComplete) {
                viewModel.uiState.update {
                    it.copy(
                        stageStatus = StageDetailViewModel.StageStatus(
                            showStatus = true,
                            statusIcon = co.talvivia.v2.quitgenius.R.drawable.ic_tick,
                            statusText = co.talvivia.v2.quitgenius.R.string.content_pack_completed
                        )
                    )
                }
            } else if (stage.isLocked) {
                viewModel.uiState.update {
                    it.copy(
                        stageStatus = StageDetailViewModel.StageStatus(
                            showStatus = true,
                            statusIcon = co.talvivia.v2.quitgenius.R.drawable.ic_lock,
                            statusText = co.talvivia.v2.quitgenius.R.string.content_locked
                        )
                    )
                }
            }
            // One row model per visible step, each sharing the view model's context, app state and
            // open-step use case.
            viewModel.steps.value = stage.visibleSteps.map {
                StepItem(
                    stage = stage,
                    step = it,
                    context = viewModel.context,
                    appState = viewModel.appState,
                    openStepUseCase = viewModel.openStepUseCase
                )
            }
            viewModel.uiState.update {
                // Falls back to an empty list if steps.value is null.
                it.copy(steps = viewModel.steps.value ?: emptyList())
            }
        } else {
            viewModel.sendEvent(StageDetailViewModel.UiEvent.LoadFailed)
        }
    }
}
