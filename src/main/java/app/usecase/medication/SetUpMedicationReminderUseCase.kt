/*
 * Saves a reminder time and enabled flag for an addiction's medication, routing cigarettes to the
 * MelvaRex repository and all others to the alcohol repository, and returns the repository's
 * Boolean result.
 */
package app.usecase.medication

import app.medication.AlcoholMedicationReminderRepository
import app.medication.MelvaRexReminderRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import co.talvivia.v2.quitgenius.model.user.Addiction
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetUpMedicationReminderUseCase @Inject constructor(
    private val melvaRexReminderRepository: MelvaRexReminderRepository,
    private val alcoholMedicationReminderRepository: AlcoholMedicationReminderRepository
) : UseCase<Boolean, SetUpMedicationReminderUseCase.SetUpParams>() {

    override suspend fun get(params: SetUpParams): Boolean {
        // The reminder is built the same way for every addiction; only the target repository
        // differs.
        val reminder = MedicationReminder(
            time = params.date,
            isEnabled = params.enabled
        )

        // GetMedicationReminderUseCase makes the same selection, so both use cases pick the same
        // repository for a given addiction.
        val setupFunction = when (params.addiction) {
            Addiction.Cigarettes -> melvaRexReminderRepository
            else -> alcoholMedicationReminderRepository
        }

        // set runs on Dispatchers.Default, and its result is returned unchanged.
        return withContext(Dispatchers.Default) { setupFunction.set(reminder) }
    }

    /**
     * date becomes the reminder time; enabled false still saves the reminder, with isEnabled
     * false.
     */
    class SetUpParams(
        val addiction: Addiction,
        val enabled: Boolean,
        val date: Date
    )
}
