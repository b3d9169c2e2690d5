package co.talvivia.v2.quitgenius.view.belnenex.summary

import androidx.lifecycle.viewModelScope
import app.usecase.NoParams
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun AcuitySummaryViewModel.logoutUser() {
    viewModelScope.launch {
        // Loading is shown first so the button can't trigger a second logout while the calls run.
        mutableState.update {
            it.copy(callToAction = AcuitySummaryViewModel.ViewState.CallToAction.Loading)
        }
        // The user is disabled before being logged out; Reset is emitted only after both
        // calls return.
        disableUserUseCase(NoParams)
        logoutUserUseCase(NoParams)
        mutableState.update {
            it.copy(event = AcuitySummaryViewModel.ViewEvent.Reset)
        }
    }
}
