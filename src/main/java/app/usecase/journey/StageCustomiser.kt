/*
 * Gives journey use cases two in-place steps on a list of stages, run in this order by
 * GetUserPacksUseCase. applyCustomisations writes each customisation's non-null fields onto the
 * matching stage or steps. onStagesUpdated then sets each step's status from its completion and
 * visibility.
 */
package app.usecase.journey

import co.talvivia.v2.quitgenius.model.journey.Customisation
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step

/**
 * Base of the journey use cases: lays the user's customisations over the stages and works out the
 * status of each step.
 */
abstract class StageCustomiser {

    /**
     * Applies each customisation to the stage or step with its id; fields a customisation leaves
     * null keep their values.
     */
    fun applyCustomisations(stages: List<Stage>, customisations: List<Customisation>): List<Stage> {
        // Customisations are applied in list order, so when two target the same id, the later
        // one's non-null fields win.
        customisations.forEach { customisation ->
            when (customisation) {
                is Customisation.Stage -> stages.firstOrNull { it.id == customisation.id }?.let { stage ->
                    customisation.isLocked?.let { stage.isLocked = it }
                    // A stage customisation changes only the first stage with that id.
                    customisation.showSteps?.let { stage.showSteps = it }
                    customisation.subtitle?.let { stage.subtitle = it }
                    customisation.content?.let { stage.content = it }
                }
                is Customisation.Step -> stages.flatMap { it.steps }.filter { it.id == customisation.id }.forEach { step ->
                    customisation.isVisible?.let { step.isVisible = it }
                }
            }
        }
        // The same list is returned, now changed; an empty customisation list leaves it as it was.
        return stages
    }

    /**
     * Completed steps are done; in each stage the first visible step not yet complete is the
     * current one, the others are still to do.
     */
    open fun onStagesUpdated(stages: List<Stage>) {
        // Each stage gets its own current step, so currentSet starts over for every stage.
        stages.forEach { stage ->
            var currentSet = false
            stage.steps.forEach { step ->
                step.status = when {
                    step.isComplete -> Step.Status.Done
                    !currentSet && step.isVisible -> Step.Status.Current.also { currentSet = true }
                    else -> Step.Status.ToDo
                }
            }
        }
    }
}
