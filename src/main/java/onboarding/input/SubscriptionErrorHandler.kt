/*
 * Logs a flow error through Logger.exception and emits nothing to the given collector.
 */
package onboarding.input

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal object SubscriptionErrorHandler {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<Float>,
        error: Throwable,
        ) {
        Logger.exception(error)
    }
}
