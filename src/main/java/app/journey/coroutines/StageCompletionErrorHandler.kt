/*
 * Error handler that only logs the throwable through Logger.exception.
 */
package app.journey.coroutines

import logging.Logger

class StageCompletionErrorHandler {
    fun handle(error: Throwable) {
        Logger.exception(error)
    }
}
