/*
 * Passes every error it is given to the shared logger.
 */
package app.profile

import logging.Logger

class EditNameErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
