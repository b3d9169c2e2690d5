/*
 * Picks one title resource for the log screen at construction: the vape wording when the user is
 * quitting vaping, the cigarette wording otherwise.
 */
package co.talvivia.v2.quitgenius.modelview.journey.home

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent

class LogCigarettesViewModel @Inject constructor(
    appState: AppState
) : BaseViewModel<ViewModelEvent>() {
    val titleResId = if (appState.userInfo.isQuittingVaping) {
        R.string.component_log_vape_title
    } else {
        R.string.component_log_cigarettes_title
    }

    sealed class LogCigarettesViewState : ViewModelEvent {
        object DefaultState : LogCigarettesViewState()
    }
}
