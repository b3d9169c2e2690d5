/*
 * Exposes the two link destinations as events; navigate hands the chosen one straight to
 * emitEvent, and LoginFragment's observer turns it into navigation.
 */
package co.talvivia.v2.quitgenius.view.login

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import app.user.usecase.GetUserUseCase
import feature.flags.FeatureFlagProvider
import javax.inject.Inject

/**
 * The login screen's links: reset password and check eligibility (sign-up). Signing in itself is
 * done by AuthenticationViewModel.
 */
class LoginViewModel @Inject constructor(
    val analytics: AnalyticsTracker,
    private val getUserUseCase: GetUserUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel2<LoginViewModel.Navigation>() {

    /**
     * Sealed, so a when over these two objects in an observer can cover every case.
     */
    sealed class Navigation : ViewModelEvent {
        object ResetPassword : Navigation()
        object CheckEligibility : Navigation()
    }

    fun navigate(navigation: Navigation) = emitEvent(navigation)
}
