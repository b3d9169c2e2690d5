/*
 * Backs the quit-date preparation screen: on creation it logs the page view and copies the user's
 * name from AppState into a bound field, and its close handler sends the PreparationClose event.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject

class QuitDatePreparationViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    appState: AppState
) : BaseViewModel<ViewModelEvent>() {

    sealed class PreparationAction : ViewModelEvent {
        object PreparationNext : PreparationAction()
        object PreparationClose : PreparationAction()
    }

    /**
     * Set once in init, so later changes to the user info in AppState are not reflected here.
     */
    val userName = ObservableField<String?>()

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Preparation)
        userName.set(appState.getUserInfo().name)
    }

    fun doClose(view: View) {
        sendEvent(PreparationAction.PreparationClose)
    }

}
