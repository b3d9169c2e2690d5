package app.repository

import app.coach.QuitCoachConversationSubscription
import logging.Logger
import co.talvivia.v2.quitgenius.model.appsync.AppSyncChatMessage
import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall

/**
 * Forwards live chat messages to the emitter and clears the repository's subscription when it
 * ends.
 */
class ChatSubscriptionCallback(
    val repository: ChatMessageRepository, private val emitter: aq.j_2<ChatMessage>
) : AppSyncSubscriptionCall.Callback<QuitCoachConversationSubscription.SubscriptionData> {
    override fun onCompleted() {
        emitter.b()
        // Cleared so a later subscribe call can create a new subscription.
        repository.subscription = null
    }

    override fun onFailure(exception: fd.b_2) {
        Logger.c(exception)
        // Cancel errors are only logged so the failure still reaches the emitter.
        try {
            repository.subscription?.cancel()
            repository.subscription = null
        } catch (e: Exception) {
            Logger.c(e)
        }

        // Only a live emitter gets the error; a disposed one is skipped.
        if (!emitter.a()) {
            emitter.c(exception)
        }
    }

    override fun onResponse(
        response: zc.i_2<QuitCoachConversationSubscription.SubscriptionData>
    ) {
        val message = response.b?.quitCoachConversation
        message?.let {
            try {
                AppSyncChatMessage(message).let {
                    ChatMessageRepository.AppSyncMessageMapper.toChatMessage(it)
                }.also {
                    emitter.d(it)
                    // Messages sent by the current user do not raise the unread flag.
                    if (it.sender != repository.appState.userInfo.id) {
                        repository.unreadSubject.e(true)
                    }
                }
            } catch (e: ChatMessageRepository.InvalidMessageException) {
                // An invalid message is logged and skipped; the subscription stays open.
                Logger.c(e)
            }
        }
    }
}
