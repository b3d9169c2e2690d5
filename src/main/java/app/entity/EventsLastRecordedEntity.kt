/*
 * Room row keeping one timestamp per event id, since the id is the primary key.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_last_recorded")
data class EventsLastRecordedEntity(
    @PrimaryKey
    @JvmField val eventId: String,
    @JvmField val timestamp: Long
) {
    companion object
}
