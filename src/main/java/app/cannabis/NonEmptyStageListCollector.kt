/*
 * Passes each non-empty list downstream and drops empty ones without emitting.
 */
package app.cannabis

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStageListCollector<T>(val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a non-list value throws ClassCastException.
        val list = value as List<*>
        if (list.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
