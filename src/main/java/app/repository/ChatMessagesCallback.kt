package app.repository

import app.coach.GetQuitCoachConversationMessagesQuery
import logging.Logger
import co.talvivia.v2.quitgenius.model.appsync.AppSyncChatMessage
import co.talvivia.v2.quitgenius.model.chat.ChatMessage

/**
 * Bridges the message query to an emitter: one list, then completion.
 */
class ChatMessagesCallback(private val emitter: aq.j_2<List<ChatMessage>>) : yc.d_2.a_2<GetQuitCoachConversationMessagesQuery.Data>() {
    override fun onFailure(e: fd.b_2) {
        Logger.c(e)
        // Skips the error when the emitter is already disposed, so no error goes undelivered.
        if (!emitter.a()) {
            emitter.c(e)
        }
    }

    override fun onResponse(response: zc.i_2<GetQuitCoachConversationMessagesQuery.Data>) {
        // A null body or message list emits nothing and never completes the emitter.
        val messages = response.b?.messages
        messages?.let {
            // Messages that fail mapping are logged and dropped, so one bad message keeps the
            // rest.
            emitter.d(it.mapNotNull {
                try {
                    AppSyncChatMessage(it).let {
                        ChatMessageRepository.AppSyncMessageMapper.toChatMessage(it)
                    }
                } catch (e: ChatMessageRepository.InvalidMessageException) {
                    Logger.c(e)
                    null
                }
            })
            emitter.b()
        }
    }

}
