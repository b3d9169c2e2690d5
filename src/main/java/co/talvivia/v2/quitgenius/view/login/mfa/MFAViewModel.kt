/*
 * Logs the MFA request page when it is created and defines the close and call-support events that
 * the MFA screen reacts to.
 */
package co.talvivia.v2.quitgenius.view.login.mfa

import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import javax.inject.Inject

class MFAViewModel @Inject constructor (
    val analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.MFARequest)
    }

    sealed class Event : ViewModelEvent {
        object CloseEvent: Event()
        object CallSupportEvent: Event()
    }

    companion object
}
