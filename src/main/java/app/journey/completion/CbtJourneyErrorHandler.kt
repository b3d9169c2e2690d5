/*
 * Logs any thrown cause through the shared Logger and does nothing else.
 */
package app.journey.completion

import logging.Logger

class CbtJourneyErrorHandler {
    fun handle(cause: Throwable) {
        Logger.logError(cause)
    }
}
