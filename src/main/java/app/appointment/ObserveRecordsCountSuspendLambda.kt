/*
 * Serves as the body of AppointmentRepository.observeRecordsCount. It fills the cache through the
 * repository's locked refresh, then emits the cached records count once, or null without a single
 * entry.
 */
package app.appointment

import co.talvivia.v2.quitgenius.model.appointment.AppointmentRecordsCount
import kotlinx.coroutines.flow.FlowCollector

class ObserveRecordsCountSuspendLambda(
    private val repository: AppointmentRepository,
) : suspend (FlowCollector<AppointmentRecordsCount?>) -> Unit {
    override suspend fun invoke(trustedCollector: FlowCollector<AppointmentRecordsCount?>) {
        repository.synchronizedRefreshIfNeeded()

        trustedCollector.emit(value =
            repository.cache
                .items.singleOrNull()
                ?.appointmentRecordsCount
        )
    }
}
