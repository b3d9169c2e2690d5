/*
 * Error handler that logs a throwable to FullStory under newMessagesObservable, then reports it
 * through Logger.c.
 */
package app.repository

import logging.Logger
import com.fullstory.FS

object NewMessageErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        FS.log_e("ChatMessageRepository", "newMessagesObservable: onError()", p1)
        Logger.c(p1)
    }
}
