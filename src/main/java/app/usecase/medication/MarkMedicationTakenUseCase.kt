/*
 * Records that medication was taken now by saving an entry stamped with the current time, and
 * returns the repository's Boolean result.
 */
package app.usecase.medication

import app.medication.MedicationTakenEntryRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.medication.MedicationTakenEntry
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MarkMedicationTakenUseCase @Inject constructor(
    private val repository: MedicationTakenEntryRepository,
    private val appState: AppState,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, NoParams>() {

    override suspend fun get(params: NoParams): Boolean {
        // The entry's addiction field is filled from userInfo.quitting, read before the dispatcher
        // switch; a null value becomes an empty string.
        val quittingDate = appState.userInfo.quitting ?: ""
        return withContext(ioDispatcher) {
            repository.save(
                MedicationTakenEntry(
                    date = Date(),
                    addiction = quittingDate
                )
            )
        }
    }
}
