/*
 * Logs an info message that the step subscription completed, ignoring the collector and the cause.
 */
package repository.customisation

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class StepCompletionLogger : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        Logger.info("stepSubscription completed")
    }
}
