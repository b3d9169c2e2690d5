/*
 * Saves the current input text with the present time in epoch milliseconds, then posts Finish,
 * which is the same path as SaveAndContinue.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class SaveAndSkip(
    private val viewModel: BellaVioAccomplishViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bellaVio = BellaVio(
            date = Date().time,
            accomplish = viewModel.inputText.get()
        )
        viewModel.saveBellaVioUseCase(bellaVio)
        // Runs only after the save returns; if the save throws, nothing is posted.
        viewModel.postEvent(BellaVioAccomplishViewModel.UiEvent.Finish)
    }
}
