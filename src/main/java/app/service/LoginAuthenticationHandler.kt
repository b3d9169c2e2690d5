/*
 * Drives one Cognito sign-in attempt for a single user. It supplies the stored email and password
 * when the SDK asks for them and continues other challenges without answering them. MFA requests
 * are handled by parking the continuation on the service and telling the callback. A successful
 * session does not report success at once; it first fetches the user's details through
 * UserDetailsHandler. Failures go straight to the callback, usually a PoolLoginCallback that then
 * tries the next pool.
 */
package app.service

import app.service.AuthenticationService.AuthCallback
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import java.util.HashMap

class LoginAuthenticationHandler (
    private val user: CognitoUser,
    private val authService: AuthenticationService,
    private val callback: AuthCallback,
    private val email: String,
    private val password: String
) : AuthenticationHandler {

    override fun authenticationChallenge(continuation: ChallengeContinuation) {
        continuation.continueTask()
    }

    override fun getAuthenticationDetails(
        authenticationContinuation: AuthenticationContinuation,
        UserId: String?
    ) {
        // Uses the stored email rather than the UserId argument, with the USER_PASSWORD
        // authentication type.
        authenticationContinuation.setAuthenticationDetails(
            AuthenticationDetails(email, password, HashMap<String, String>()).apply {
                authenticationType = "USER_PASSWORD"
            }
        )

        // Allow the sign-in process to continue
        authenticationContinuation.continueTask()
    }

    /**
     * Sign-in stays paused until SetMfaCodeLambda supplies the code and continues this
     * continuation.
     */
    override fun getMFACode(continuation: MultiFactorAuthenticationContinuation) {
        authService.pendingMfaContinuation = continuation
        callback.onMfaRequired()
    }

    /**
     * Success reaches the callback only after UserDetailsHandler has stored the details and
     * updated the directory.
     */
    override fun onSuccess(userSession: CognitoUserSession, newDevice: CognitoDevice?) {
        user.getDetailsInBackground(UserDetailsHandler(authService, callback))
    }

    override fun onFailure(exception: Exception) {
        callback.onFailure(exception)
    }
}
