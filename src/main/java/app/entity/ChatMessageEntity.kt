/*
 * Room row for one chat message, keyed by a string id, with timestamp, type code, sender and
 * optional text or url.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_message")
data class ChatMessageEntity(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val date: Long,
    @JvmField val type: Int,
    @JvmField val sender: String,
    @JvmField val text: String?,
    @JvmField val url: String?
) {
    companion object
}
