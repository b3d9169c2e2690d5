/*
 * When invoked with a coroutine scope it ignores the scope and calls login on the view model once.
 */
package co.talvivia.v2.quitgenius.view.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for a new verification code: signing in again with the entered e-mail and password makes
 * the service send a fresh code.
 */
class ResendCodeCoroutine(
    private val viewModel: AuthenticationViewModel,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.login()
    }
}
