/*
 * Fills the journey screen from a list of stages. Stages are split by category into the discover
 * and library lists, and then visibility flags for library, discover and packs are worked out.
 * These flags depend on the user's quitting state, the quit date, whether foundation stages are
 * complete, and the pack display mode.
 */
package app.journey.coroutines

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel

class JourneyStagesCollector(
    private val viewModel: JourneyJourneyViewModel
) {
    fun collect(stages: List<Stage>) {
        // The loading event is sent before any list or flag is updated.
        viewModel.sendEvent(BaseViewModel2.Event.Loading)
        // Only the category strings foundation and sustain are used, so a stage with any other
        // category lands in neither list.
        viewModel.discoverStages.value = stages.filter { it.category == "foundation" }
            .map { viewModel.addStageItem(it) }

        viewModel.libraryStages.value = stages.filter { it.category == "sustain" }
            .map { viewModel.addStageItem(it) }

        // For a user quitting tobacco who is past the quit date with foundation complete, the
        // result is isDisplayingTwoPacks; for a user not quitting tobacco it is always true.
        viewModel.showLibrary.set(
            if (viewModel.appState.userInfo.isQuittingTobacco &&
                ((viewModel.appState.isPostQuitDate && viewModel.areFoundationStagesComplete(
                    stages
                )) ||
                    !viewModel.isDisplayingOnePack)
            ) {
                viewModel.isDisplayingTwoPacks
            } else {
                true
            }
        )

        viewModel.showDiscover.set(
            if (viewModel.appState.userInfo.isQuittingTobacco &&
                viewModel.appState.isPostQuitDate &&
                viewModel.areFoundationStagesComplete(stages) &&
                viewModel.isDisplayingOnePack
            ) {
                true
            } else {
                (viewModel.isDisplayingTwoPacks && (viewModel.libraryStages.value
                    ?: listOf()).isNotEmpty())
            }
        )

        viewModel.showPacks.set(viewModel.isDisplayingTwoPacks || viewModel.isDisplayingThreePacks)
    }
}
