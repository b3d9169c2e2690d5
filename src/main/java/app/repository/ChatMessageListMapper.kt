/*
 * Turns stored chat rows into chat messages, using a row's URL as the content, or else its text,
 * or else an empty string.
 */
package app.repository

import app.entity.ChatMessageEntity
import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import java.util.Date

internal object ChatMessageListMapper :
    (List<ChatMessageEntity>) -> List<ChatMessage> {
    override fun invoke(input: List<ChatMessageEntity>) = input.map { entity ->
        ChatMessage(
            type = if (entity.type == 1) ChatMessage.Type.Text else ChatMessage.Type.Image,
            id = entity.id,
            date = Date(entity.date),
            sender = entity.sender,
            content = entity.url ?: entity.text ?: ""
        )
    }
}
