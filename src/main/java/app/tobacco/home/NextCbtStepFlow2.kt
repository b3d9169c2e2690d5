/*
 * Turns each list of stages from the upstream flow into the stage and step to offer next, or null.
 * It emits one value for each upstream list and reads the pacing flag again every time.
 */
package app.tobacco.home

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import app.ui.isToday
import feature.flags.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextCbtStepFlow2(
    private val upstream: Flow<List<Stage>>,
    private val viewModel: TobaccoHomeViewModel
) : Flow<Pair<Stage, Step>?> {

    override suspend fun collect(collector: FlowCollector<Pair<Stage, Step>?>) {
        upstream.collect { stages ->
            val steps = stages.flatMap { it.visibleSteps }

            // True if any visible step was first completed today. A step never completed has a
            // null date and counts as false.
            val hasCompletedStep = steps.any { it.firstCompleted?.isToday == true }

            // Throws NoSuchElementException if no stage has visible steps.
            val lastStep = steps.last()

            // When every visible step is complete, the last step is offered again.
            val nextUncompletedStep = steps.firstOrNull { !it.isComplete } ?: lastStep

            val isCbtPacingEnabled =
                viewModel.featureFlagProvider.isEnabled(FeatureFlag.CBT_PACING)

            // With pacing on, no next step is offered once a step was completed,
            // unless the next one is the last step
            val value = if (isCbtPacingEnabled && hasCompletedStep && nextUncompletedStep != lastStep) {
                null
            } else {
                // Searches all of a stage's steps, not only the visible ones. Throws if no stage
                // holds the id.
                val stage =
                    stages.first { it.steps.any { it.id == nextUncompletedStep.id } }

                stage to nextUncompletedStep
            }

            collector.emit(value)
        }
    }
}
