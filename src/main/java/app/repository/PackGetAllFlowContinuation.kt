/*
 * Ignores the fetched stages and switches the flow to the repository's stageEvents.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.journey.Stage

class PackGetAllFlowContinuation(val repository: PackRepository) {
    operator fun invoke(it: List<Stage>) = repository.stageEvents
}
