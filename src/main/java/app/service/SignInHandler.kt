/*
 * Handles the Cognito sign-in callbacks for one user and routes each outcome to an AuthCallback.
 * Challenges are continued with no answer, and a credentials request fails the sign-in as an
 * invalid session. An MFA request parks the continuation on the service, and success moves on to
 * loading user details.
 */
package app.service

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler

class SignInHandler(
        private val user: CognitoUser,
        private val authService: AuthenticationService,
        private val callback: AuthenticationService.AuthCallback,
    ) : AuthenticationHandler {
        /**
         * continueTask is called without setting any challenge response.
         */
        override fun authenticationChallenge(continuation: ChallengeContinuation) = continuation.continueTask()

        override fun getAuthenticationDetails(
            authenticationContinuation: AuthenticationContinuation,
            UserId: String?,
        ) {
            // No credentials are supplied, so the continuation is dropped and this sign-in ends
            // with a failure.
            callback.onFailure(authService.InvalidSessionException())
        }

        override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {
            // The continuation is kept on the service and the caller is told a code is needed, so
            // a code entered later can resume this same sign-in.
            authService.pendingMfaContinuation = continuation
            callback.onMfaRequired()
        }

        override fun onSuccess(
            userSession: CognitoUserSession,
            newDevice: CognitoDevice?,
        ) {
            // The callback is handed to UserDetailsHandler rather than called here. The session
            // and device go unused.
            user.getDetailsInBackground(UserDetailsHandler(authService, callback))
        }

        override fun onFailure(exception: Exception) {
            callback.onFailure(exception)
        }
    }
