/*
 * Converts each chat message to its entity form and writes the whole batch through the repository
 * DAO in a single insertAll call.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.chat.ChatMessage

class ChatMessageCacheWriter(
    private val repository: ChatMessageRepository
) : (List<ChatMessage>) -> Unit {
    override fun invoke(messages: List<ChatMessage>) {
        repository.dao.insertAll(messages.map(ChatMessageRepository.ChatMessageEntityMapper::toEntity))
    }
}
