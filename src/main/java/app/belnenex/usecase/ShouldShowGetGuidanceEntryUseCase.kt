/*
 * Decides whether a guidance entry should be shown and exposes the answer as a flow of Shown or
 * Suppressed. The get method first checks the last booking timestamp: a recent one gives a single
 * Suppressed value, while an older one clears the booking repository and forces an appointment
 * refresh. After that check, get wraps the records-count flow in AppointmentCountFlow. Its
 * collector reads the current user on each emitted count and maps the pair to a result.
 */
package app.belnenex.usecase

import app.appointment.AppointmentBookingRepository
import app.appointment.AppointmentRepository
import app.user.usecase.GetUserUseCase
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.appointment.AppointmentRecordsCount
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class ShouldShowGetGuidanceEntryUseCase @Inject constructor(
    private val appointmentBookingRepository: AppointmentBookingRepository,
    private val appointmentRepository: AppointmentRepository,
    private val getUserUseCase: GetUserUseCase,
) : UseCase<Flow<ShouldShowGetGuidanceEntryUseCase.GuidanceEntryResult>, NoParams>() {

    sealed class GuidanceEntryResult {
        object Shown : GuidanceEntryResult()
        object Suppressed : GuidanceEntryResult()
    }

    /**
     * When no booking timestamp exists, the check returns null and neither branch runs. The count
     * is then observed with no clearing and no forced refresh.
     */
    override suspend operator fun get(params: NoParams): Flow<GuidanceEntryResult> {
        val isBookingWithinTime = isLastBookingConfirmedWithinTimeRange()

        // A booking was confirmed recently: suppress the entry without observing appointments.
        if (isBookingWithinTime == true) {
            return flowOf(GuidanceEntryResult.Suppressed)
        }

        // The last booking is outside the time range: clear the booking repository and force an
        // appointment refresh before observing the records count.
        if (isBookingWithinTime == false) {
            appointmentBookingRepository.clear()
            appointmentRepository.synchronizedRefreshIfNeeded(true)
        }

        return AppointmentCountFlow(
            flow = appointmentRepository.observeRecordsCount(),
            useCase = this
        )
    }

    /**
     * Returns null when no timestamp is available, and otherwise whether it lies within the last
     * 180000 ms. For example, a timestamp 170 s old gives true and one 200 s old gives false.
     */
    private suspend fun isLastBookingConfirmedWithinTimeRange(): Boolean? {
        val lastRecordedTimestamp = appointmentBookingRepository.lastBookingTimestampFlow().firstOrNull()

        return lastRecordedTimestamp?.let { timeInMillis ->
            timeInMillis >= System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)
        }
    }

    private class AppointmentCountFlow(
        private val flow: Flow<AppointmentRecordsCount?>,
        private val useCase: ShouldShowGetGuidanceEntryUseCase,
    ) : Flow<GuidanceEntryResult> {

        override suspend fun collect(collector: FlowCollector<GuidanceEntryResult>) = flow.collect(
            AppointmentCountFlowCollector(
                collector = collector,
                useCase = useCase
            )
        )

        private class AppointmentCountFlowCollector<T>(
            private val collector: FlowCollector<GuidanceEntryResult>,
            private val useCase: ShouldShowGetGuidanceEntryUseCase,
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                // The collector is generic, but it only ever receives values from the wrapped
                // count flow, so the cast matches that flow's element type.
                val appointmentRecordsCount = value as AppointmentRecordsCount?

                val user = useCase
                    .getUserUseCase
                    .userFlow()
                    .first()

                // Shown requires a count of exactly 0 and a non-null acuity level. A null count,
                // any other count or a missing level all give Suppressed.
                val shouldShowGetGuidanceEntry = appointmentRecordsCount?.value == 0
                    && user.belneNexAcuityLevel != null

                collector.emit(
                    value = when {
                        shouldShowGetGuidanceEntry -> GuidanceEntryResult.Shown
                        else -> GuidanceEntryResult.Suppressed
                    }
                )
            }
        }
    }
}
