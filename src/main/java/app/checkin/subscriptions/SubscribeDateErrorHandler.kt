/*
 * Logs any throwable it receives at warning level.
 */
package app.checkin.subscriptions

import logging.Logger

class SubscribeDateErrorHandler {

    suspend operator fun invoke(cause: Throwable) {
        Logger.log(cause, Logger.LogLevel.Warning)
    }
}
