/*
 * Hands the failure cause, which may be null, to Logger.logError; the collector is not used.
 */
package repository.customisation

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class StageErrorLogger : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Logger.logError(cause)
    }
}
