package app.di.opioids

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import app.ui.DateFormatter
import feature.flags.FeatureFlag

/**
 * Picks the stage and step to show, or null when pacing hides it.
 */
class CbtNextStepCoroutine(private val model: OpioidsHomeViewModel) {
    suspend operator fun invoke(stages: List<Stage>, activeStageId: Int): Pair<Stage, Step>? {
        val activeStage = stages.firstOrNull { it.id == activeStageId }
        val allSteps = stages.flatMap { it.visibleSteps }

        val hasCompletedStepToday = allSteps.any { step ->
            step.firstCompleted?.let { DateFormatter.isToday(it) } == true
        }

        // Throws if no stage has visible steps; callers must pass a non-empty list.
        val lastStepOfJourney = allSteps.last()
        // When all steps are complete, the last step of the journey is shown again.
        val nextStep = allSteps.firstOrNull { !it.isComplete } ?: lastStepOfJourney

        // Pacing: if the user completed a step today and the next step is not the
        // last one of the journey, show nothing.
        if (model.featureFlagProvider.isEnabled(FeatureFlag.CBT_PACING) &&
            hasCompletedStepToday &&
            nextStep != lastStepOfJourney
        ) {
            return null
        }

        return when {
            // An unfinished active stage wins over nextStep; first throws if its visible steps are
            // all complete.
            activeStage != null && !activeStage.isComplete -> {
                activeStage to activeStage.visibleSteps.first { !it.isComplete }
            }
            else -> {
                // Searches all steps, not only visible ones, and throws if no stage holds
                // nextStep.
                val stage = stages.first { s -> s.steps.any { it.id == nextStep.id } }
                stage to nextStep
            }
        }
    }
}
