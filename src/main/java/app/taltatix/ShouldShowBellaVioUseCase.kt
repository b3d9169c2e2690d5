/*
 * Builds a flow of display states for BellaVio from a feature flag, a repository check and two
 * stored timestamps. The flag and repository are read once per get call, while the flow recomputes
 * the state on every DataStore change. Each emission reads the completion and dismissal timestamps
 * and picks Hidden, Due or Shown.
 */
package app.taltatix

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import app.ui.isBeforeToday
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.BellaVioRepository
import app.usecase.NoParams
import app.usecase.UseCase

@Suppress("FlowOperatorInvokedInFunction")
class ShouldShowBellaVioUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    private val bellaVioRepository: BellaVioRepository,
    private val dataStore: DataStore<Preferences>,
) : UseCase<Flow<ShouldShowBellaVioUseCase.BellaVioState>, NoParams>() {

    override suspend fun get(params: NoParams): Flow<BellaVioState> {
        // isCareUpdated stays fixed for the returned flow. When CARE_UPDATE is off, the repository
        // is not queried and every emission is HiddenState.
        val isCareUpdated = if (featureFlagProvider.isEnabled(FeatureFlag.CARE_UPDATE)) {
            bellaVioRepository.getShouldShowBellaVio()
        } else false
        return dataStore.data
            .map {
                // -1 marks a date that has not been stored
                val dateRange = (it[PreferenceKeys.bellaVioCompleteKey] ?: -1L) to
                        (it[PreferenceKeys.bellaVioDismissedKey] ?: -1L)
                dateRange
            }.map { dateRange ->
                if (dateRange.first != -1L && !Date(dateRange.first)
                        .isBeforeToday()
                    || !isCareUpdated
                ) {
                    // For example, a completion stored today is not before today, so the state is
                    // HiddenState. A completion from yesterday moves on to the dismissal check.
                    BellaVioState.HiddenState
                } else if (isCareUpdated && !(dateRange.second != -1L && Date(dateRange.second)
                        .isBeforeToday())
                ) {
                    // Due applies when no dismissal is stored or the dismissal is dated today or
                    // later.
                    BellaVioState.DueState
                } else {
                    // Reached only when an update is needed, no completion is stored for today,
                    // and a dismissal is stored before today.
                    BellaVioState.ShownState
                }
            }
    }


    sealed class BellaVioState {
        object DueState : BellaVioState()
        object ShownState : BellaVioState()
        object HiddenState : BellaVioState()
    }
}
