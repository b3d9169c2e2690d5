/*
 * Turns the result of a one-shot conversation-messages query into a single emission on an RxJava
 * emitter. A failure is logged and then sent to the emitter as an error if it is still live. A
 * response has each raw message wrapped and mapped to a ChatMessage, and the resulting list is
 * emitted before the emitter completes.
 */
package app.repository

import app.coach.GetQuitCoachConversationMessagesQuery
import logging.Logger
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.ObservableEmitter
import co.talvivia.v2.quitgenius.model.appsync.AppSyncChatMessage
import co.talvivia.v2.quitgenius.model.chat.ChatMessage

class ChatMessagesCallback(private val emitter: ObservableEmitter<List<ChatMessage>>) : GraphQLCall.Callback<GetQuitCoachConversationMessagesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        Logger.c(e)
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    override fun onResponse(response: Response<GetQuitCoachConversationMessagesQuery.Data>) {
        // A null body or message list emits nothing and only completes the emitter.
        val messages = response.data()?.messages
        messages?.let {
            // Invalid messages are logged and dropped, so three raw messages with one invalid
            // yield a list of two.
            emitter.onNext(it.mapNotNull {
                try {
                    AppSyncChatMessage(it).let {
                        ChatMessageRepository.AppSyncMessageMapper.toChatMessage(it)
                    }
                } catch (e: ChatMessageRepository.InvalidMessageException) {
                    Logger.c(e)
                    null
                }
            })
        }
        emitter.onComplete()
    }

}
