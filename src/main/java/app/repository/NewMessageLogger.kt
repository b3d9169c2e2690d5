/*
 * Logs a fixed FullStory debug line for each new message; the message contents are not recorded.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import com.fullstory.FS

object NewMessageLogger : (ChatMessage) -> Unit {
    override fun invoke(p1: ChatMessage) {
        FS.log_d("ChatMessageRepository", "newMessagesObservable: onNext()")
    }
}
