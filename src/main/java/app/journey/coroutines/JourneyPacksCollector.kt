/*
 * Maps a list of stages into view items on the journey view model and decides whether the stage
 * section is visible.
 */
package app.journey.coroutines

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel

class JourneyPacksCollector(
    private val viewModel: JourneyJourneyViewModel
) {
    fun collect(stages: List<Stage>) {
        viewModel.allStages.value = stages.map { viewModel.addStageItem(it) }.toList()

        // With three packs the section is always shown; with one pack it is shown only when the
        // list is non-empty.
        viewModel.showStages.set(
            (stages.isNotEmpty() && viewModel.isDisplayingOnePack) || viewModel.isDisplayingThreePacks
        )
    }
}
