/*
 * Bridges a live AppSync conversation subscription to an RxJava emitter and keeps the repository's
 * subscription handle and unread flag in step. Each valid incoming message is emitted. Completion
 * or failure ends the stream and sets repository.subscription to null.
 */
package app.repository

import app.coach.QuitCoachConversationSubscription
import logging.Logger
import co.talvivia.v2.quitgenius.model.appsync.AppSyncChatMessage
import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.ObservableEmitter

class ChatSubscriptionCallback(
    val repository: ChatMessageRepository, private val emitter: ObservableEmitter<ChatMessage>
) : AppSyncSubscriptionCall.Callback<QuitCoachConversationSubscription.SubscriptionData> {
    override fun onCompleted() {
        emitter.onComplete()
        repository.subscription = null
    }

    /**
     * Cancel errors are only logged, so they cannot replace the original failure sent to the
     * emitter.
     */
    override fun onFailure(exception: ApolloException) {
        Logger.c(exception)
        try {
            repository.subscription?.cancel()
            repository.subscription = null
        } catch (e: Exception) {
            Logger.c(e)
        }

        if (!emitter.isDisposed) {
            emitter.onError(exception)
        }
    }

    override fun onResponse(
        response: Response<QuitCoachConversationSubscription.SubscriptionData>
    ) {
        val message = response.data()?.quitCoachConversation
        message?.let {
            try {
                AppSyncChatMessage(message).let {
                    ChatMessageRepository.AppSyncMessageMapper.toChatMessage(it)
                }.also {
                    emitter.onNext(it)
                    // Messages sent by the current user do not raise the unread flag; a message
                    // from any other sender pushes true.
                    if (it.sender != repository.appState.userInfo.id) {
                        repository.unreadSubject.accept(true)
                    }
                }
            } catch (e: ChatMessageRepository.InvalidMessageException) {
                Logger.c(e)
            }
        }
    }
}
