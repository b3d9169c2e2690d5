/*
 * Stores each list it receives as the repository's current messages, replacing the previous list.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.chat.ChatMessage

internal class ChatMessagesSetter(private val repository: ChatMessageRepository) :
    (List<ChatMessage>) -> Unit {
    override fun invoke(p1: List<ChatMessage>) {
        repository.messages = p1
    }
}
