/*
 * Picks the CBT step to show next from each emitted stage list and emits it downstream. The step
 * is the first incomplete visible step, or the last visible step when all are complete, paired
 * with the stage that holds it. When pacing holds the step back, null is emitted instead.
 */
package app.cannabis

import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import feature.flags.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector

class NextCbtStepCollector(
    val downstream: FlowCollector<Pair<Stage, Step>?>,
    val viewModel: CannabisViewModel
) : FlowCollector<List<Stage>> {

    override suspend fun emit(value: List<Stage>) {
        val steps = mutableListOf<Step>()
        value.forEach { stage ->
            steps.addAll(stage.visibleSteps)
        }
        val recentlyCompleted = steps.any { step ->
            step.firstCompleted?.let { date ->
                //cbt step was completed recently
                DateFormatter.isRecent(date)
            } ?: false
        }
        // Requires at least one visible step across all stages, because last() throws on an empty
        // list.
        val lastStep = steps.last()
        val nextIncompleteStep = steps.firstOrNull { step ->
            !step.isComplete
        } ?: lastStep
        // Example: with the flag on, step 2 completed recently, and step 3 incomplete but not
        // last, the result is null. When every step is complete, the chosen step is the last one,
        // so pacing never hides it.
        val result = if (
            viewModel.featureFlagProvider.isEnabled(FeatureFlag.CBT_PACING)
            && recentlyCompleted
            && nextIncompleteStep != lastStep
        ) {
            //pacing: a step was completed recently, so the next step is held back
            null
        }
        else {
            // Searches each stage's full steps by id, not only its visible steps; first() throws
            // if no stage matches.
            value.first { stage ->
                stage.steps.any { step ->
                    step.id == nextIncompleteStep.id
                }
            } to nextIncompleteStep
        }

        downstream.emit(result)
    }

}
