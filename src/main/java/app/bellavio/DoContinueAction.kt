package app.bellavio

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel
import co.talvivia.v2.quitgenius.view.bellavio.ReviewIntentionCheck
import java.util.Date
import kotlinx.coroutines.launch

class DoContinueAction(private val viewModel: BellaVioViewModel) {

    suspend fun run() {
        viewModel.sendEvent(BaseViewModel2.Event.ButtonClickedEvent)
        viewModel.isProcessing.set(false)
        // Id 1 (the single row the care update is read back from) and the current
        // epoch-millisecond time are fixed here; the saved text is whatever the input holds now.
        BellaVio(1, Date().time, viewModel.inputFlow.value)
            .also { viewModel.saveBellaVioUseCase(it) }
        // The review check is launched separately, so run returns without waiting for it.
        viewModel.viewModelScope.launch { ReviewIntentionCheck(viewModel)() }
    }
}
