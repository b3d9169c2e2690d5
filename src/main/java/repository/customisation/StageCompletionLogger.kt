/*
 * Logs an info message that the stage subscription completed, ignoring the collector and the
 * cause.
 */
package repository.customisation

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class StageCompletionLogger : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Logger.info("stageSubscription completed")
    }
}
