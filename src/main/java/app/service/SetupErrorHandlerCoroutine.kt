/*
 * Logs a flow's failure cause without emitting anything to the collector.
 */
package app.service

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class SetupErrorHandlerCoroutine() {
    suspend operator fun FlowCollector<Boolean>.invoke(cause: Throwable) {
        Logger.logError(cause)
    }
}
