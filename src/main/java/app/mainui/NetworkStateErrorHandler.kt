/*
 * Logs the throwable and emits nothing to the given collector.
 */
package app.mainui

import logging.log
import kotlinx.coroutines.flow.FlowCollector

suspend fun networkStateErrorHandler(

    collector: FlowCollector<Boolean>,

    throwable: Throwable
) {

    throwable.log()
}
