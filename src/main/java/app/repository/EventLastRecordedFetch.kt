/*
 * Error handler that ignores the throwable and emits null instead.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class EventLastRecordedFetch {
    suspend operator fun invoke(collector: FlowCollector<Long?>, throwable: Throwable) {
        collector.emit(null)
    }
}
