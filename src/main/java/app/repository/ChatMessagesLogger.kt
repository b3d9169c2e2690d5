/*
 * Records a FullStory debug line each time a message batch arrives, without reading the messages
 * themselves.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.chat.ChatMessage
import com.fullstory.FS

object ChatMessagesLogger : (List<ChatMessage>) -> Unit {
    override fun invoke(messages: List<ChatMessage>) {
        FS.log_d("ChatMessageRepository", "networkObservable: onNext()")
    }
}
