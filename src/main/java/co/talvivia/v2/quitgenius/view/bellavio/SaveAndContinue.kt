package co.talvivia.v2.quitgenius.view.bellavio

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import kotlinx.coroutines.launch
import java.util.Date

internal class SaveAndContinue(private val viewModel: BellaVioAccomplishViewModel) {

    /**
     * The Finish event is posted only after saveBellaVioUseCase returns; if saving throws, no
     * event is posted.
     */
    operator fun invoke() = viewModel.viewModelScope.launch {
        // The record is stamped with the current time in epoch milliseconds and carries the
        // current intention text.
        val bellaVio = BellaVio(
            dateCreated = Date().time,
            intentionText = viewModel.intentionUseCase.get()
        )
        viewModel.saveBellaVioUseCase(bellaVio)
        viewModel.postEvent(BellaVioAccomplishViewModel.UiEvent.Finish)
    }
}
