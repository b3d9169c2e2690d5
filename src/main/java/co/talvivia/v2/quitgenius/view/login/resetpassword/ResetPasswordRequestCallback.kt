/*
 * Handles the result of asking the authentication service to send a reset code, acting through
 * ResetPasswordViewModel. Success and an unknown-user failure behave the same: the trimmed email
 * is stored in appState and ResetSucceeded is sent. Every other failure sends a ResetErrorEvent
 * with a message string chosen by exception type.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel.ResetEvent
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel.ResetEvent.ResetErrorEvent
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import app.service.AnalyticsTracker
import app.service.AuthenticationService

class ResetPasswordRequestCallback(private val viewModel: ResetPasswordViewModel) : AuthenticationService.AuthCallback {
    override fun onSuccess() {
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.RequestVerificationCodeSuccess)
        // Saved in appState rather than the view model, so the address outlives this screen's view
        // model.
        viewModel.appState.resetPasswordEmail = viewModel.getTrimmedEmail()
        viewModel.sendEvent(ResetEvent.ResetSucceeded)
    }

    override fun onFailure(throwable: Throwable) {
        val params: MutableMap<String, String> = mutableMapOf()
        val textResId: Int
        when (throwable) {
            // An unknown address is handled like a successful request
            is UserNotFoundException -> {
                params.put("Reason", "EmailAddressNotFound")
                viewModel.appState.resetPasswordEmail = viewModel.getTrimmedEmail()
                viewModel.sendEvent(ResetEvent.ResetSucceeded)
                // Returning here skips the error event at the end, so the user sees the same
                // navigation as on success.
                return
            }
            is AuthenticationService.InvalidPasswordException2 -> textResId = R.string.authenticationPasswordError
            is AuthenticationService.NetworkException -> {
                params.put("Reason", "InternetConnectionIssue")
                textResId = R.string.authenticationNetworkError
            }
            else -> {
                params.put("Reason", "Other")
                textResId = R.string.authenticationDefaultError
            }
        }
        viewModel.sendEvent(ResetErrorEvent(textResId))
    }

    /**
     * An MFA request is ignored here, so no event is sent and the screen stays as it is.
     */
    override fun onMfaRequired() {
    }
}
