/*
 * Fetches the BelneNex entry decision with one use-case call and pushes it into the view model's
 * prompt flow, skipping null; collect suspends until both the call and the emit finish.
 */
package evvino

import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import app.belnenex.usecase.ShouldShowBelneNexEntryUseCase
import app.usecase.NoParams
import kotlinx.coroutines.flow.FlowCollector

internal class BelneNexCollector(private val viewModel: EvviNoViewModel) {
    suspend fun collect() {
        BelneNexEmitter(viewModel).emit(viewModel.shouldShowBelneNexEntryUseCase.get(NoParams))
    }

    class BelneNexEmitter(private val viewModel: EvviNoViewModel) : FlowCollector<ShouldShowBelneNexEntryUseCase.EntryDecision?> {
        override suspend fun emit(value: ShouldShowBelneNexEntryUseCase.EntryDecision?) {
            value?.let { viewModel.promptFlow.emit(it) }
        }

    }
}
