/*
 * Adapts a collector of plain values into one that takes update messages: successes pass their
 * data downstream, read and write failures rethrow their throwable, and the empty initial message
 * is raised as an internal error.
 */
package datastore.process

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector<T>(
    val upstream: FlowCollector<T>
) : FlowCollector<UpdateMessage<T>> {
    override suspend fun emit(value: UpdateMessage<T>) {
        when (value) {
            is UpdateSuccess -> {
                upstream.emit(value.data)
            }
            is ReadFailure -> {
                throw value.throwable
            }
            is WriteFailure -> {
                throw value.throwable
            }
            is EmptyUpdateMessage -> {
                error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
        }
    }
}
