/*
 * Chooses the title of the log-cigarettes shortcut once, at construction. Users quitting vaping
 * get the vape wording and everyone else gets the cigarette wording.
 */
package co.talvivia.v2.quitgenius.view.home.tobacco

import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogCigarettesViewModel @Inject constructor(
    appState: AppState
) : BaseViewModel<ViewModelEvent>() {

    val titleRes = if (appState.userInfo.isQuittingVaping) {
        R.string.component_log_vape_title
    } else {
        R.string.component_log_cigarettes_title
    }

    sealed class UiEvent : ViewModelEvent {
        object CloseEvent : UiEvent()
    }
}
