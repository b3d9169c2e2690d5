/*
 * Room row counting occurrences per event id; a new row starts at count 1.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_count")
data class EventsCountEntity(
    @PrimaryKey @JvmField val eventId: String,
    @JvmField val count: Int = 1
) {
    companion object
}
