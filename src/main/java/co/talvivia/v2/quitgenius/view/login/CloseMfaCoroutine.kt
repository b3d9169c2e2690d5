/*
 * Clears the pending MFA continuation on the authentication service first, then emits Cancelled to
 * the view model's observers.
 */
package co.talvivia.v2.quitgenius.view.login

/**
 * Leaving the MFA screen abandons the pending sign-in: the waiting MFA step is dropped and the
 * attempt is reported as cancelled.
 */
suspend fun AuthenticationViewModel.CloseMfaCoroutine() {
    authenticationService.pendingMfaContinuation = null
    emitEvent(AuthenticationViewModel.State.Cancelled)
}
