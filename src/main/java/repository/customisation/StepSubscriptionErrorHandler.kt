/*
 * Logs any throwable from a step subscription flow and leaves the collector untouched.
 */
package repository.customisation

import kotlinx.coroutines.flow.FlowCollector
import logging.logError

internal class StepSubscriptionErrorHandler {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        throwable.logError()
    }
}
