/*
 * Suspending collector for user values; each value is forwarded to the splash view model's
 * setContentLambda.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import co.talvivia.v2.quitgenius.model.user.User

/**
 * Fills the splash content for each user the user flow emits.
 */
class OnUserLoaded(private val viewModel: HomeSplashViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) = viewModel.setContentLambda(user)
}
