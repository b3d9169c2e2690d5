package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The String id is the primary key, so each message is stored once per id.
 */
@Entity(tableName = "chat_message")
data class ChatMessageEntity(
    @PrimaryKey
    val id: String,
    val date: Long,
    val type: Int,
    val sender: String,
    val text: String?,
    val url: String?
) {
    companion object
}
