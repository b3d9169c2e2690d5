/*
 * Maps each emitted list of stages to the stage and step to show next, or to null when CBT pacing
 * holds the next step back.
 */
package evvino

import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import feature.flags.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NextStepFlow(private val upstream: Flow<List<Stage>>, private val viewModel: EvviNoViewModel) :
    Flow<Pair<Stage, Step>?> {

    override suspend fun collect(collector: FlowCollector<Pair<Stage, Step>?>) {
        upstream.collect(NextStepMapEmitter(collector, viewModel))
    }

    class NextStepMapEmitter(private val downstream: FlowCollector<Pair<Stage, Step>?>,
                     private val viewModel: EvviNoViewModel): FlowCollector<List<Stage>> {
        override suspend fun emit(value: List<Stage>) {
            val visibleSteps = value.flatMap { it.visibleSteps }
            val hasRecentCompletion =
                visibleSteps.any { it.firstCompleted?.let { ts -> DateFormatter.isRecent(ts) } ?: false }
            // last throws if no stage has a visible step, so upstream must supply at least one;
            // when every visible step is complete, that last step is chosen as next.
            val lastStep = visibleSteps.last()
            val nextStep: Step = visibleSteps.firstOrNull { s -> !s.isComplete } ?: lastStep
            // With CBT pacing, no next step is offered right after a recent completion
            val nextPair = if (
                viewModel.featureFlagProvider.isEnabled(FeatureFlag.CBT_PACING) &&
                hasRecentCompletion &&
                nextStep != lastStep
            ) {
                // Example: with visible steps A (completed recently), B (open) and C, and the flag
                // on, next is B rather than the last step C, so null is emitted.
                null
            } else {
                // This matches by id across each stage's steps, and first throws if no stage
                // contains the chosen step.
                value.first { stage -> stage.steps.any { it.id == nextStep.id } } to nextStep
            }
            downstream.emit(nextPair)
        }

    }
}
