/*
 * Fetches upcoming appointments from the API and keeps them as one UpcomingAppointments entry in
 * an in-memory item list that every reader shares. Reads go through synchronizedRefreshIfNeeded,
 * which holds a mutex so fetches run one at a time and a waiting caller sees the cache the
 * previous one filled. A failed fetch is logged and empties the cache instead of throwing. The
 * private mapper turns the response into domain appointments and a records count.
 */
package app.appointment

import co.talvivia.v2.quitgenius.model.api.appointment.APIAppointmentListResponse
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import co.talvivia.v2.quitgenius.model.appointment.AppointmentRecordsCount
import co.talvivia.v2.quitgenius.model.appointment.UpcomingAppointments
import app.collection.ItemList
import app.network.QuitGeniusApi
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppointmentRepository @Inject constructor(
    private val api: QuitGeniusApi,
    val cache: ItemList<UpcomingAppointments>,
) {
    private val mutex = Mutex()

    suspend fun getById(id: Int): Appointment? {
        // When the id is not cached, drop the cache and look it up once more after a fresh fetch.
        return getAll().find { it.id == id } ?: run {
            clearCache()
            getAll().find { it.id == id }
        }
    }

    suspend fun getAll(): List<Appointment> {
        synchronizedRefreshIfNeeded()
        // singleOrNull yields null when the cache holds zero or several entries, so either state
        // reads as no appointments.
        return cache.items.singleOrNull()?.appointments ?: emptyList()
    }

    suspend fun refreshUpcomingAppointments() {
        // Any Throwable from the call is logged and turned into null rather than passed to the
        // caller.
        val apiResponse = try {
            api.getUpcomingAppointments()
        } catch (e: Throwable) {
            Logger.log(e)
            null
        }

        // An empty cache after a failure means the next read through synchronizedRefreshIfNeeded
        // tries the API again.
        if (apiResponse == null) {
            clearCache()
        } else {
            val mappedAppointments = with(AppointmentMapper) { apiResponse.toAppointments() }
            val mappedRecordsCount = with(AppointmentMapper) { apiResponse.toAppointmentRecordsCount() }
            // Clearing before adding leaves exactly one entry, which the readers' singleOrNull
            // depends on.
            cache.items.clear()
            cache.items.add(
                UpcomingAppointments(
                    appointments = mappedAppointments,
                    appointmentRecordsCount = mappedRecordsCount,
                )
            )
        }
    }

    /**
     * Checking and fetching under one lock keeps two callers from both seeing an empty cache and
     * fetching at once; force refetches even when cached.
     */
    suspend fun synchronizedRefreshIfNeeded(force: Boolean = false) {
        mutex.withLock {
            if (force || cache.isEmpty()) refreshUpcomingAppointments()
        }
    }

    fun clearCache() {
        cache.clear()
    }

    /**
     * Each collection refreshes if needed, emits one value and completes, so later cache changes
     * are not followed.
     */
    fun observeRecordsCount(): Flow<AppointmentRecordsCount?> = flow(ObserveRecordsCountSuspendLambda(this))

    private object AppointmentMapper {
        fun APIAppointmentListResponse.toAppointments(): List<Appointment> =
            upcomingAppointments
                .orEmpty()
                .mapNotNull {
                    // Entries without a time are dropped, a missing id becomes -1, and a missing
                    // type becomes "physician".
                    Appointment(
                        id = it.id ?: -1,
                        date = it.time ?: return@mapNotNull null,
                        type = it.type ?: "physician",
                        practitionerName = it.practitioner,
                        isVideoEnabled = it.initialCallType == "video",
                    )
                }

        // A missing count maps to 0.
        fun APIAppointmentListResponse.toAppointmentRecordsCount(): AppointmentRecordsCount =
            AppointmentRecordsCount(
                value = appointmentRecordsCount ?: 0
            )
    }
}
