/*
 * Returns the medication reminder flow for an addiction. It picks the MelvaRex repository for
 * cigarettes and the alcohol repository otherwise, with upstream work moved to
 * Dispatchers.Default.
 */
package app.usecase.medication

import app.medication.AlcoholMedicationReminderRepository
import app.medication.MelvaRexReminderRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.medication.MedicationReminder
import co.talvivia.v2.quitgenius.model.user.Addiction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetMedicationReminderUseCase @Inject constructor(
    private val melvaRexReminderRepository: MelvaRexReminderRepository,
    private val alcoholMedicationReminderRepository: AlcoholMedicationReminderRepository
) : UseCase<Flow<MedicationReminder?>, GetMedicationReminderUseCase.ReminderParams>() {

    override suspend fun get(params: ReminderParams): Flow<MedicationReminder?> {
        // Every addiction other than Cigarettes falls to the alcohol repository.
        val getFunction = when (params.addiction) {
            Addiction.Cigarettes -> melvaRexReminderRepository
            else -> alcoholMedicationReminderRepository
        }
        // flowOn changes only the context of the upstream repository flow; collection still runs
        // in the collector's context.
        return getFunction.get().flowOn(Dispatchers.Default)
    }

    class ReminderParams(val addiction: Addiction)
}
