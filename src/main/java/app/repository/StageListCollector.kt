/*
 * Emits the journey fetched from the stage repository's API for the addiction's substance into the
 * given collector on each collect call.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.flow.FlowCollector

class StageListCollector (
    private val stageRepository: StageRepository,
    private val addiction: Addiction
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val result = stageRepository.quitGeniusApi.getJourney(addiction.substance)
        collector.emit(result)
    }
}
