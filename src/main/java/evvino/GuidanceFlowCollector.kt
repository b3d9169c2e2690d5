/*
 * Collects the get-guidance entry flow from its use case and forwards each non-null result to the
 * view model's action flow; collect suspends until that flow completes.
 */
package evvino

import app.belnenex.usecase.ShouldShowGetGuidanceEntryUseCase
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import app.usecase.NoParams
import kotlinx.coroutines.flow.FlowCollector

internal class GuidanceFlowCollector(private val viewModel: EvviNoViewModel) {
    suspend fun collect() {
        viewModel.shouldShowGetGuidanceEntryUseCase.get(NoParams)
            .collect(GuidanceFlowEmitter(viewModel))
    }

    class GuidanceFlowEmitter(private val viewModel: EvviNoViewModel) : FlowCollector<ShouldShowGetGuidanceEntryUseCase.GuidanceEntryResult?> {
        override suspend fun emit(value: ShouldShowGetGuidanceEntryUseCase.GuidanceEntryResult?) {
            value?.let { viewModel.actionFlow.emit(it) }
        }

    }
}
