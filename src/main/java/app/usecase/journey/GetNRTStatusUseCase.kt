/*
 * Reduces the user's medication to one of four statuses from its two flags, for example gum true
 * and patches false gives GumOnly.
 */
package app.usecase.journey

import app.medication.UserMedicationRepository
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

/**
 * Which nicotine replacement the user has: gum, patches, both or none.
 */
class GetNRTStatusUseCase @Inject constructor(
    private val userMedicationRepository: UserMedicationRepository
) : UseCase<GetNRTStatusUseCase.NrtStatus, NoParams>() {

    enum class NrtStatus { NoNicotine, GumOnly, PatchesOnly, GumAndPatches }

    override suspend fun get(params: NoParams): NrtStatus {
        val medication = userMedicationRepository.getUserMedication()
        // The both-flags branch must stay first; otherwise a user with gum and patches would match
        // GumOnly.
        return when {
            medication.hasNicotineGum && medication.hasNicotinePatches -> NrtStatus.GumAndPatches
            medication.hasNicotineGum -> NrtStatus.GumOnly
            medication.hasNicotinePatches -> NrtStatus.PatchesOnly
            else -> NrtStatus.NoNicotine
        }
    }
}
