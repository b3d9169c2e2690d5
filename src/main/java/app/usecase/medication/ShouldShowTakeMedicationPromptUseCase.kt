/*
 * Decides whether the take-medication prompt should show. With no prescription it returns a flow
 * that emits a single false. Otherwise it maps each value of the last-recorded-event flow to a
 * boolean. The repository read runs on the injected dispatcher, while the mapping runs in the
 * collector's own context each time the returned flow is collected.
 */
package app.usecase.medication

import app.medication.PrescriptionRepository
import app.repository.StorageRepository
import app.ui.DateFormatter
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

class ShouldShowTakeMedicationPromptUseCase @Inject constructor(
    private val prescriptionRepository: PrescriptionRepository,
    private val eventLastRecordedRepository: StorageRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<Flow<Boolean>, NoParams>() {

    override suspend fun get(params: NoParams): Flow<Boolean> {
        // The prescription is read once per get call, so a flow that was already returned keeps
        // the branch chosen at that moment.
        val prescription = withContext(dispatcher) {
            prescriptionRepository.get()
        }

        if (prescription == null) {
            return flowOf(false)
        } else {
            return TakeMedicationFlow(
                eventLastRecordedRepository.getEventLastRecordedFlow()
            )
        }
    }

    private class TakeMedicationFlow(private val upstream: Flow<Long?>): Flow<Boolean>
    {
        override suspend fun collect(collector: FlowCollector<Boolean>)
        {
            upstream.collect(PromptFlowCollector(collector))
        }

        private class PromptFlowCollector< T>(private val collector: FlowCollector<Boolean>)
            : FlowCollector<T>
        {
            /**
             * A null value means nothing was recorded and falls through to true. Otherwise Date
             * reads the value as milliseconds since the epoch, so an event from yesterday emits
             * true.
             */
            override suspend fun emit(value: T)
            {
                // Show the prompt unless the last recorded event happened today
                val result = (value as Long?)?.let { unixTime ->
                    !DateFormatter.isToday(Date(unixTime))
                } ?: true
                collector.emit(result)
            }
        }
    }
}
