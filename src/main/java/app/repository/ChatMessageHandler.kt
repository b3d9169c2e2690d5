/*
 * Stores each incoming chat message by mapping it to an entity and inserting it through the
 * repository's DAO.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.chat.ChatMessage

class ChatMessageHandler(val repository: ChatMessageRepository) : (ChatMessage) -> Unit {

    override fun invoke(p1: ChatMessage) {
        repository.dao.insert(ChatMessageRepository.ChatMessageEntityMapper.toEntity(p1))
    }

}
