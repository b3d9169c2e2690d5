/*
 * Wraps a journey flow so that only responses whose isSuccess is true reach the collector,
 * filtered by SuccessfulJourneyCollector.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.cbt.APIUserJourney
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StageFlow2(private val upstream: Flow<APIUserJourney>) : Flow<APIUserJourney> {

    override suspend fun collect(collector: FlowCollector<APIUserJourney>) = upstream.collect(SuccessfulJourneyCollector(collector))
}
