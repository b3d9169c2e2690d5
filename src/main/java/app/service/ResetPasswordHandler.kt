/*
 * Handles a forgot-password request for one user pool. On failure it creates a new handler for the
 * next pool in the list. After the last pool fails it either reports success (on the retry run) or
 * retries once from the first pool with the email's capitalisation flipped. Either success
 * callback records the user in pendingUser before reporting success.
 */
package app.service

import logging.Logger
import app.service.AuthenticationService.AuthCallback
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import java.util.Locale

class ResetPasswordHandler (
    val authService: AuthenticationService,
    val user: CognitoUser,
    val callback: AuthCallback,
    val pool: CognitoUserPool,
    val invalidEmailAllowed: Boolean,
    val email: String
) : ForgotPasswordHandler {
    /**
     * Cognito is asking for the reset code, so the request has been accepted; the user is recorded
     * for the step that later supplies the code.
     */
    override fun getResetCode(continuation: ForgotPasswordContinuation) {
        authService.pendingUser = user
        callback.onSuccess()
    }

    override fun onSuccess() {
        authService.pendingUser = user
        callback.onSuccess()
    }

    override fun onFailure(exception: Exception) {
        Logger.log("Reset password failed: ${pool.userPoolId}", null)
        // The last pool is found by id against a freshly loaded list; null means no pool is left
        // to try.
        val nextPool = if (pool.userPoolId == authService.getLoginPools().last().userPoolId) {
            Logger.log("Reset password failed on every pool", null)
            null
        } else {
            val index = authService.getLoginPools().indexOfFirst { it.userPoolId == pool.userPoolId }
            authService.getLoginPools()[index + 1]
        }
        if (nextPool == null) {
            // On the retry run, failing every pool still reports success, without setting
            // pendingUser.
            if (invalidEmailAllowed) {
                Logger.log("Proceeding with invalid email", null)
                callback.onSuccess()
            } else {
                // Retry reset with different capitalisation
                val newEmail =
                    if (email == email.lowercase(Locale.ROOT)) {
                        Logger.log("Retrying password reset with capitalised first letter", null)
                        email.replaceFirstChar { it.titlecaseChar() }
                    } else {
                        Logger.log("Retrying password reset with lowercase email", null)
                        email.lowercase(Locale.ROOT)
                    }
                // Passing true marks this as the retry, so the capitalisation change happens at
                // most once.
                authService.resetPassword(newEmail, callback, true)
            }
            return
        }

        // The next pool gets the same email and flags, so the walk continues until a pool succeeds
        // or the list ends.
        val nextUser = nextPool.getUser(email)
        val forgotPasswordHandler = ResetPasswordHandler(
            authService,
            nextUser,
            callback,
            nextPool,
            invalidEmailAllowed,
            email
        )

        nextUser.forgotPasswordInBackground(forgotPasswordHandler)
    }
}
