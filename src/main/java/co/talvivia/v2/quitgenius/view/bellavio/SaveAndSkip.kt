package co.talvivia.v2.quitgenius.view.bellavio

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import kotlinx.coroutines.launch
import java.util.Date

internal class SaveAndSkip(private val viewModel: BellaVioAccomplishViewModel) {

    /**
     * The body matches SaveAndContinue: the record is saved first, then Finish is posted.
     */
    operator fun invoke() = viewModel.viewModelScope.launch {
        val bellaVio = BellaVio(
            dateCreated = Date().time,
            intentionText = viewModel.intentionUseCase.get()
        )
        viewModel.saveBellaVioUseCase(bellaVio)
        viewModel.postEvent(BellaVioAccomplishViewModel.UiEvent.Finish)
    }
}
