/*
 * Error handler that logs a throwable to FullStory under networkObservable, then reports it
 * through Logger.c.
 */
package app.repository

import logging.Logger
import com.fullstory.FS

object NetworkErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        FS.log_e("ChatMessageRepository", "networkObservable: onError()", p1)
        Logger.c(p1)
    }
}
