/*
 * Error handler that sends any Throwable to both the FullStory error log and the app Logger.
 */
package app.repository

import logging.Logger
import com.fullstory.FS

object ChatErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        FS.log_e("ChatMessageRepository", "databaseObservable: onError()", error)
        Logger.log(error)
    }
}
