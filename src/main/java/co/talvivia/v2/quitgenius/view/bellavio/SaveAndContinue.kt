package co.talvivia.v2.quitgenius.view.bellavio

import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class SaveAndContinue(
    private val viewModel: BellaVioAccomplishViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The Finish event is posted only after saveBellaVioUseCase returns; if saving throws, no
     * event is posted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The record is stamped with the current time in epoch milliseconds and carries the
        // current intention text.
        val bellaVio = BellaVio(
            date = Date().time,
            accomplish = viewModel.inputText.get()
        )
        viewModel.saveBellaVioUseCase(bellaVio)
        viewModel.postEvent(BellaVioAccomplishViewModel.UiEvent.Finish)
    }
}
