/*
 * Wraps a list of stages in a UserJourney and stores it on the shared view model, replacing any
 * journey set earlier.
 */
package app.journey.completion

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel

class CbtJourneyListCollector(private val viewModel: StageContextViewModel) {
    fun update(journeyStages: List<Stage>) {
        viewModel.journey = UserJourney(journeyStages)
    }
}
