/*
 * Flow error handler that logs the thrown error through Logger and emits nothing to the collector.
 */
package app.journey.completion2

import co.talvivia.v2.quitgenius.model.journey.Stage
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class ErrorHandlerCoroutine : suspend (FlowCollector<List<Stage>>, Throwable) -> Unit {
    override suspend operator fun invoke(job: FlowCollector<List<Stage>>, t: Throwable) {
        Logger.error(t)
    }
}
