/*
 * Flow adapter that turns nullable last-recorded entities into nullable timestamps by collecting
 * through EventLastRecordedCollector.
 */
package app.repository

import app.entity.EventsLastRecordedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventLastRecordedFlow(private val upstream: Flow<EventsLastRecordedEntity?>) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) = upstream.collect(EventLastRecordedCollector(collector))
}
