/*
 * Completes the step in a given stage whose id matches the held step's id, and does nothing if
 * none matches.
 */
package app.usecase.journey

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step

class CompleteStepAction(val step: Step): (Stage) -> Unit {
    override fun invoke(stage: Stage) {
        stage.steps.firstOrNull { it.id == step.id }?.complete()
    }
}
