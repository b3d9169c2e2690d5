/*
 * Holds one chat message as an immutable value; its content is text or an image URL, depending on
 * its type.
 */
package co.talvivia.v2.quitgenius.model.chat

import java.util.Date

data class ChatMessage(
    val id: String,
    val date: Date,
    val type: Type,
    val sender: String,
    val content: String
) {

    enum class Type(val value: Int) {
        Text(1),
        Image(2)
    }

    /**
     * Both factories stamp the current time and leave id and sender empty.
     */
    companion object {
        fun createTextMessage(
            text: String
        ): ChatMessage {
            return ChatMessage("", Date(), Type.Text, "", text)
        }

        fun createImageMessage(
            url: String
        ): ChatMessage {
            return ChatMessage("", Date(), Type.Image, "", url)
        }
    }
}
