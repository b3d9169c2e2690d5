package app.service

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the sync pipeline: the error is recorded and the flow then ends.
 */
class SyncStartErrorLambda : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        Logger.recordException(throwable)
    }
}
