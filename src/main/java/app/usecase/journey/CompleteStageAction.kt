package app.usecase.journey

import co.talvivia.v2.quitgenius.model.journey.Stage

/**
 * Completes the whole stage it is given.
 */
class CompleteStageAction: (Stage) -> Unit {
    override fun invoke(stage: Stage) {
        stage.complete()
    }
}
