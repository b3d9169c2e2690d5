/*
 * Makes the given stage the view model's current stage. It then opens that stage's intro or
 * summary page, or closes or continues when there is no URL. The intro branch always clears
 * loading and shows Continue. The summary branch picks its label by whether another stage follows.
 */
package app.journey.completion

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel

class StageDataUpdater(private val viewModel: StageContextViewModel) {
    /**
     * Setting currentStage first matters, because StageListFilterFlow stops passing on stage lists
     * once it is non-null.
     */
    suspend operator fun invoke(stage: Stage) {
        viewModel.currentStage = stage

        if (viewModel.isIntro.value) {
            viewModel.isLoading.set(false)
            viewModel.buttonText.set(R.string.continueText)
            // A null or empty introUrl closes the screen instead of opening a page.
            if (stage.introUrl.isNullOrEmpty()) {
                viewModel.doClose(null)
            } else {
                viewModel.sendEvent(BaseViewModel2.Events.Loading)
                viewModel.sendEvent(StageContextViewModel.Event.OpenUrl(url = stage.introUrl))
            }
        } else {
            val hasFollowingStage = viewModel.journey.hasFollowingStage(stage)
            viewModel.buttonText.set(if (hasFollowingStage) R.string.continue_to_next_pack else R.string.back_to_home)
            // Loading stays on only if another stage follows; for the last stage the button shows
            // back_to_home and loading is false.
            viewModel.isLoading.set(hasFollowingStage)
            // With no summary page, it carries on as if the continue button had been clicked.
            if (stage.summaryUrl.isNullOrEmpty()) {
                viewModel.onContinueClick(null)
            } else {
                viewModel.sendEvent(BaseViewModel2.Events.Loading)
                viewModel.sendEvent(StageContextViewModel.Event.OpenUrl(url = stage.summaryUrl))
            }
        }
    }
}
