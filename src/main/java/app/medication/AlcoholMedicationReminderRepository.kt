/*
 * Loads and saves the alcohol medication reminder through QuitGeniusApi. Each result is published
 * on the replay flow inherited from MedicationReminderRepository. Callers collect the flow
 * returned by get, and a later successful set pushes the new reminder to those same collectors.
 */
package app.medication

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlcoholMedicationReminderRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi
): MedicationReminderRepository() {

    override suspend fun get(): Flow<MedicationReminder> {
        // A failed fetch becomes null, so nothing is emitted and collectors keep whatever reminder
        // was replayed before.
        try {
            quitGeniusApi.getMedicationReminder()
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
            val response = quitGeniusApi.updateMedicationReminder(apiReminder)

            // The flow is updated only after the server accepts the change, so collectors do not
            // see a reminder that failed to save.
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
