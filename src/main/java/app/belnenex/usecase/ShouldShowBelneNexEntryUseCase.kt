/*
 * Runs three checks in order, the feature flag, then the user's acuity level, then the onboarding
 * status, and returns Suppressed at the first one that fails, so later sources are not read. Shown
 * comes back only when all three pass.
 */
package app.belnenex.usecase

import app.onboarding.BelneNexStatusRepository
import app.user.usecase.GetUserUseCase
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Whether the home screen offers the digital onboarding: only with the feature on, for a user
 * without an acuity level yet whose onboarding status is loaded and not finished.
 */
class ShouldShowBelneNexEntryUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    private val getUserUseCase: GetUserUseCase,
    private val belneNexStatusRepository: BelneNexStatusRepository,
) : UseCase<ShouldShowBelneNexEntryUseCase.EntryDecision, NoParams>() {

    enum class EntryDecision {
        Shown,
        Suppressed
    }

    override suspend fun get(params: NoParams): EntryDecision {
        if (!featureFlagProvider.isEnabled(FeatureFlag.DIGITAL_ONBOARDING_ALCOHOL)) return EntryDecision.Suppressed
        // A user who already has an acuity level is never offered the onboarding again, whatever
        // the status is.
        if (getUserUseCase.userFlow().first().belneNexAcuityLevel != null) return EntryDecision.Suppressed
        val status = belneNexStatusRepository.observeStatus().first() ?: return EntryDecision.Suppressed
        // Every status value other than Finished shows the entry.
        return if (status.status == BelneNexStatus.Status.Finished) EntryDecision.Suppressed else EntryDecision.Shown
    }
}
