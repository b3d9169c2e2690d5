/*
 * Marks a whole stage as complete by calling its complete().
 */
package app.usecase.journey

import co.talvivia.v2.quitgenius.model.journey.Stage

object CompleteStageAction: (Stage) -> Unit {
    override fun invoke(stage: Stage) {
        stage.complete()
    }
}
