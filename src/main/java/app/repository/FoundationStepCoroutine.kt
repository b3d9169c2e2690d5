/*
 * Replaces the stage cache with the given stages and saves them, then sets the current step to the
 * first visible step of the last "foundation" stage. This throws if no such stage exists or it has
 * no visible steps.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.journey.Stage

internal class FoundationStepCoroutine(private val repository: StageRepository) {
    suspend operator fun invoke(stages: List<Stage>) {
        with(repository) {
            cache.replaceItems(stages)

            //save stages
            saveStagesAndDownload(stages)

            //now save step
            StageRepository.currentStepId =
                    stages.last { it.category == "foundation" }.visibleSteps.first().id
        }
    }
}
