/*
 * Handles the outcome of the final password-reset step and turns it into events and state on
 * ResetPasswordCompleteViewModel. On success it logs an analytics event and asks for
 * authentication. On failure it hides the loading indicator and picks a title and message string
 * pair by exception type. It then reports a reason code and sends an ErrorShown event. A request
 * for MFA sends ResetStarted instead.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

import co.talvivia.v2.quitgenius.R
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import logging.Logger
import app.mvvm.BaseViewModel2
import app.service.AnalyticsTracker
import app.service.AuthenticationService

/**
 * Keeps no state of its own, so every callback acts only through the view model it was built with.
 */
class ResetPasswordCompleteCallback(
    private val viewModel: ResetPasswordCompleteViewModel
) : AuthenticationService.AuthCallback {
    override fun onSuccess() {
        viewModel.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.ResetPasswordSuccess)
        viewModel.sendEvent(ResetPasswordCompleteViewModel.ResetEvent.AuthenticationRequested)

    }

    override fun onFailure(throwable: Throwable) {
        // The indicator is hidden before the try, so it is cleared even if choosing or sending the
        // error later throws.
        viewModel.setLoadingState(BaseViewModel2.LoadingState.Hidden)
        try {
            // Both values are vals that every when branch assigns exactly once, so ErrorShown
            // always receives a title and a message.
            val titleRes: Int
            val textRes: Int
            // The Cognito exceptions are matched before AmazonClientException because in the AWS
            // SDK they extend it. Moving that branch higher would show the connection error for
            // every one of them.
            when (throwable) {
                is CodeMismatchException -> {
                    titleRes = R.string.verificationCodeErrorTitle
                    textRes = R.string.verificationCodeErrorMessage
                    viewModel.reportFailure("InvalidVerificationCode")
                }
                is LimitExceededException -> {
                    titleRes = R.string.limitExceededErrorTitle
                    textRes = R.string.limitExceededErrorMessage
                    viewModel.reportFailure("ResetLimitExceeded")
                }
                is InvalidPasswordException -> {
                    titleRes = R.string.passwordInvalidErrorTitle
                    textRes = R.string.passwordInvalidErrorMessage
                    viewModel.reportFailure("PasswordTooShort")
                }
                is ExpiredCodeException -> {
                    titleRes = R.string.verificationCodeExpiredTitle
                    textRes = R.string.verificationCodeExpiredMessage
                    viewModel.reportFailure("ExpiredVerificationCode")
                }
                is AmazonClientException -> {
                    titleRes = R.string.connectionErrorTitle
                    textRes = R.string.connectionErrorMessage
                    // Any other AmazonClientException shows the connection message but reports the
                    // same "Other" reason as the else branch.
                    viewModel.reportFailure("Other")
                }
                else -> {
                    titleRes = R.string.authenticationDefaultErrorTitle
                    textRes = R.string.authenticationDefaultErrorMessage
                    viewModel.reportFailure("Other")
                }
            }
            viewModel.sendEvent(ResetPasswordCompleteViewModel.ResetEvent.ErrorShown(titleRes, textRes))
        } catch (e: Exception) {
            // An exception from reporting or sending is only logged, and in that case no error
            // reaches the screen.
            Logger.logError(e)
        }
    }

    /**
     * The loading indicator is left as it is here; only the ResetStarted event is sent.
     */
    override fun onMfaRequired() {
        viewModel.sendEvent(ResetPasswordCompleteViewModel.ResetEvent.ResetStarted)
    }

}
