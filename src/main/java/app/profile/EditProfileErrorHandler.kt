/*
 * Logs each error it is given, without rethrowing or recovering.
 */
package app.profile

import logging.Logger

class EditProfileErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
