/*
 * Chat message predicate that rejects every message by always returning false.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.chat.ChatMessage

object FalseChatMessagePredicate : (ChatMessage) -> Boolean {
    override fun invoke(p1: ChatMessage): Boolean = false
}
