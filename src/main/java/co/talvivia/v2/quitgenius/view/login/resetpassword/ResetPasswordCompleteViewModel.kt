/*
 * Holds the form state for setting a new password and reports failures. Three ObservableFields
 * back the layout's bindings, ResetEvent values reach the fragment through BaseViewModel2's
 * events, and the page view is logged to analytics once, when the view model is created.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

import androidx.databinding.ObservableField
import dagger.hilt.android.lifecycle.HiltViewModel
import app.download.NetworkMonitor
import app.service.AnalyticsTracker
import app.service.AuthenticationService
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import logging.Logger
import javax.inject.Inject

@HiltViewModel
class ResetPasswordCompleteViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val authenticationService: AuthenticationService,
    val networkUtility: NetworkMonitor
) : BaseViewModel2<ResetPasswordCompleteViewModel.ResetEvent>() {

    val confirmationCode = ObservableField<String>()
    val password = ObservableField<String>()
    val authPassword = ObservableField<String>()

    sealed class ResetEvent: ViewModelEvent {
        object ResetStarted: ResetEvent()
        object AuthenticationRequested: ResetEvent()
        class ButtonTintChanged(val enabled: Boolean): ResetEvent()
        class ErrorShown(val titleRes: Int, val messageRes: Int): ResetEvent()
    }

    /**
     * Each field starts as an empty string, so bound views read a value instead of null; any
     * exception while doing this is logged and not thrown out of construction.
     */
    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.SetNewPassword)
        try {
            confirmationCode.set("")
            password.set("")
            authPassword.set("")
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Returns the state to Idle and logs a ResetPasswordFailure analytics event with the reason
     * under the "Reason" attribute.
     */
    fun reportFailure(reason: String) {
        setState(State.Idle)
        val attributes: HashMap<String, String> = HashMap()
        attributes["Reason"] = reason
        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.ResetPasswordFailure, attributes)
    }

    companion object
}
