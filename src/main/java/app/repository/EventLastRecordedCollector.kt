/*
 * Forwards each last-recorded entity downstream as its timestamp, passing null when the entity is
 * null.
 */
package app.repository

import app.entity.EventsLastRecordedEntity
import kotlinx.coroutines.flow.FlowCollector

class EventLastRecordedCollector(private val collector: FlowCollector<Long?>) : FlowCollector<EventsLastRecordedEntity?> {

    override suspend fun emit(value: EventsLastRecordedEntity?) {
        collector.emit(value?.timestamp)
    }
}
