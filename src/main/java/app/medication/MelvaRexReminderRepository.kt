/*
 * Loads and saves the NRT reminder through the NRT endpoints of QuitGeniusApi, using the shared
 * mapper and replay flow from MedicationReminderRepository. A successful set updates the flow that
 * earlier callers of get are already collecting.
 */
package app.medication

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MelvaRexReminderRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi
): MedicationReminderRepository() {

    override suspend fun get(): Flow<MedicationReminder> {
        // A thrown fetch is swallowed into null, so no value is emitted and the previous replayed
        // reminder stays current.
        try {
            quitGeniusApi.getNrtReminder()
        } catch (e: Throwable) {
            null
        }
            ?.let {
                results.emit(MedicationReminderMapper.toReminder(it))
            }

        return results
    }

    override suspend fun set(reminder: MedicationReminder): Boolean {
        val apiReminder = MedicationReminderMapper.toApiReminder(reminder)
        try {
            val response = quitGeniusApi.updateNrtReminder(apiReminder)

            // The new reminder is emitted only on server success. Rejections and exceptions return
            // false without touching the flow.
            if (response.isSuccess) {
                results.emit(reminder)
                return true
            } else {
                return false
            }
        } catch (e: Throwable) {
            return false
        }
    }
}
