/*
 * Passes on only successful journey responses and drops failed ones silently, so downstream may
 * receive nothing at all.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.cbt.APIUserJourney
import kotlinx.coroutines.flow.FlowCollector

class SuccessfulJourneyCollector(
    private val collector: FlowCollector<APIUserJourney>
) : FlowCollector<APIUserJourney> {

    override suspend fun emit(value: APIUserJourney) {
        if (value.isSuccess) {
            collector.emit(value)
        }
    }
}
