/*
 * Finishes a password reset: when Cognito asks for the code, it sets the new password and the
 * verification code and continues. The outcome is forwarded to the callback.
 */
package app.service

import app.service.AuthenticationService.AuthCallback
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler

class ResetCodeHandler(
    val callback: AuthCallback,
    val password: String,
    val verificationCode: String
) : ForgotPasswordHandler {
    /**
     * Both values must be set before continueTask, which submits them.
     */
    override fun getResetCode(continuation: ForgotPasswordContinuation) {
        continuation.setPassword(password)
        continuation.setVerificationCode(verificationCode)
        continuation.continueTask()
    }

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onFailure(exception: Exception) {
        callback.onFailure(exception)
    }
}
