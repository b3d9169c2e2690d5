/*
 * Requests a check-in with hasSmoked false and location "Notification", then navigates by the
 * result on the router's main dispatcher.
 */
package app.navigation

import app.push.CheckInSmokingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateToCheckInCoroutine2(
        private val router: DeepLinkRouter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checkInResult = router.checkInSmokingUseCase.get(
                CheckInSmokingUseCase.Params(
                        hasSmoked = false,
                        location = "Notification"
                )
        )

        // The check-in call completes in the caller's context first. Only the navigation is
        // launched in the given scope, so invoke returns without waiting for it.
        scope.launch(router.mainDispatcher) {
            router.navigateByCheckInResult(checkInResult)
        }
    }
}
