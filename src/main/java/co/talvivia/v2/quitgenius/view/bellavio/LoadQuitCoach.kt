/*
 * Reads the first user value, requested with false, and copies its quit coach type and name into
 * the success screen's UI state.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class LoadQuitCoach(private val viewModel: BellaVioSuccessViewModel) {

    suspend operator fun invoke() {
        val user = viewModel.getUserUseCase(false).first()
        val type = user.quitCoachType
        val name = user.quitCoach
        viewModel.mutableUiState.update { it.copy(quitCoachType = type, quitCoachName = name) }
    }
}
