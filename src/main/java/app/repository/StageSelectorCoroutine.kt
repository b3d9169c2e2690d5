/*
 * Invoking it returns the stage repository's stageEvents.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.journey.Stage

class StageSelectorCoroutine(private val repository: StageRepository) {
    suspend operator fun invoke(stages: List<Stage>) = repository.stageEvents
}
