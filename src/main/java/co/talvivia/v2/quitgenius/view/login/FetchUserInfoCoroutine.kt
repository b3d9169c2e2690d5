/*
 * Finishes sign-in by refreshing the user from the network and then reporting Success, or a
 * generic Error, through the view model's events.
 */
package co.talvivia.v2.quitgenius.view.login

import app.service.NetworkingService
import co.talvivia.v2.quitgenius.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Loads the signed-in user's info; the sign-in counts as done once it has loaded.
 */
class FetchUserInfoCoroutine(private val viewModel: AuthenticationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The signed-in user's record is fetched from the API; getUserInfo below reads the stored user,
        // which that fetch saves and hands on.
        scope.launch { viewModel.networkingService.getUserUseCase(forceNetwork = true).first() }.join()
        // Runs only after join returns, once the first value of the use case's flow has been
        // taken; the callback alone decides which state is emitted.
        viewModel.networkingService.getUserInfo(object : NetworkingService.NetworkingCallback {
            override fun onSuccess() {
                viewModel.emitEvent(AuthenticationViewModel.State.Success)
            }

            override fun onError(throwable: Throwable) {
                Logger.log(throwable)
                // The throwable is only logged; the user sees the generic authentication error
                // string, whatever the cause.
                viewModel.emitEvent(AuthenticationViewModel.State.Error(R.string.authenticationDefaultError))
            }
        })
    }
}
