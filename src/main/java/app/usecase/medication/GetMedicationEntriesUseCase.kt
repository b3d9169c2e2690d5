/*
 * Looks up the medication-taken entries for a date by formatting it as a UTC timestamp string and
 * passing that string to the repository on the injected dispatcher.
 */
package app.usecase.medication

import app.medication.MedicationTakenEntryRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.medication.MedicationTakenEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class GetMedicationEntriesUseCase @Inject constructor(
    private val medicationTakenEntryRepository: MedicationTakenEntryRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<List<MedicationTakenEntry>, GetMedicationEntriesUseCase.GetMedicationEntriesParams>() {

    override suspend fun get(params: GetMedicationEntriesParams): List<MedicationTakenEntry> =
        withContext(dispatcher) {
            // SimpleDateFormat is not thread-safe, and this one instance is shared by every
            // caller, so formatting is serialized on it. params.date.time is epoch milliseconds.
            val dateStr = synchronized(dateFormat) { dateFormat.format(params.date.time) }
            medicationTakenEntryRepository.getEntries(dateStr)
        }

    companion object {
        /**
         * Z is a literal and the zone is UTC, so epoch 0 formats as 1970-01-01T00:00:00.000Z
         * whatever the device zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    class GetMedicationEntriesParams(val date: Date)
}
