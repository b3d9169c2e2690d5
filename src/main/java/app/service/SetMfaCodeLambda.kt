/*
 * Submits an MFA code to the continuation stored by LoginAuthenticationHandler and resumes
 * sign-in. It does nothing when no continuation is pending.
 */
package app.service

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetMfaCodeLambda(
    private val authService: AuthenticationService,
    private val mfaCode: String,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        authService.pendingMfaContinuation?.apply {
            setMfaCode(mfaCode)
        }
        authService.pendingMfaContinuation?.continueTask()
    }
}
