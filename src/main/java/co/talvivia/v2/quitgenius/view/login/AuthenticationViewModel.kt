/*
 * Drives email-and-password sign-in. login() trims the bound fields, tracks the attempt and hands
 * authCallback to AuthenticationService, whose outcomes become State events for the screen and
 * one-shot Navigation events. The hasError flag is shared between login() and the callback:
 * login() clears it, a failure sets it, and onSuccess ignores a success that arrives after a
 * failure. On success the stored user info is replaced with a fresh UserInfo before
 * FetchUserInfoCoroutine is launched.
 */
package co.talvivia.v2.quitgenius.view.login

import ai.talvivia.common.view.CodeInputView
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.EventLiveData
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import co.talvivia.v2.quitgenius.model.user.AppState
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.service.AnalyticsTracker
import app.service.AuthenticationService
import app.service.NetworkingService

class AuthenticationViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val authenticationService: AuthenticationService,
    val networkingService: NetworkingService,
    private val appState: AppState,
) : BaseViewModel<AuthenticationViewModel.State>() {

    /**
     * Loading and Enabled carry an on/off flag, and Error carries a string resource id, so the
     * screen receives no ready-made text from here.
     */
    sealed class State : ViewModelEvent {
        object Idle : State()
        object Success : State()
        object Cancelled : State()
        class Enabled(val isEnabled: Boolean) : State()
        class Loading(val isLoading: Boolean) : State()
        class Error(@StringRes val messageRes: Int) : State()
    }

    /**
     * Screen moves that go with a sign-in attempt, sent apart from the states.
     */
    sealed class Navigation : ViewModelEvent {
        object ButtonClickedEvent : Navigation()
        object NoOp : Navigation()
        class PopUpToInclusive : Navigation()
    }

    // Each move is delivered once, so a screen coming back does not repeat it.
    private val navigationEvents = EventLiveData<Navigation>()
    val navigation: LiveData<Navigation> = navigationEvents

    fun sendNavigation(navigation: Navigation) = navigationEvents.postValue(navigation)

    companion object

    val email = ObservableField<String>()
    val password = ObservableField<String>()

    /**
     * Holds the last completed code entered in the code input.
     */
    var verificationCode: String = ""

    var hasError: Boolean = false

    val codeInputCallback = object : CodeInputView.OnChangeListener {
        override fun onChange(code: String, isCompleted: Boolean) {
            // A complete code turns loading on and stores the code. Editing back to an incomplete
            // code turns loading off but leaves the previous code in verificationCode.
            if (isCompleted) {
                emitEvent(State.Loading(isLoading = true))
                verificationCode = code
            } else {
                emitEvent(State.Loading(isLoading = false))
            }
        }
    }

    val authCallback = object : AuthenticationService.AuthCallback {
        override fun onFailure(throwable: Throwable) {
            hasError = true
            Logger.log(throwable)
            // This starts as the generic message, and only the matched branches below replace it.
            // An unrecognised throwable therefore shows the default message and is tracked with
            // Reason "Other".
            var errorString = R.string.authenticationDefaultError
            val properties = mutableMapOf<String, String>()
            // Loading is switched off before analytics, navigation and the error state are sent.
            emitEvent(State.Loading(isLoading = false))
            when (throwable) {

                is AuthenticationService.InvalidEmailException -> {
                    errorString = R.string.authenticationEmailError
                    properties["Reason"] = "InvalidEmailOrPassword"
                }

                is AuthenticationService.InvalidPasswordException2,
                -> {
                    errorString = R.string.authenticationPasswordError
                    properties["Reason"] = "PasswordTooShort"
                }

                is AuthenticationService.NetworkException -> {
                    errorString = R.string.authenticationNetworkError
                    properties["Reason"] = "InternetConnectionIssue"
                }

                is NotAuthorizedException,
                is UserNotFoundException,
                -> {
                    // Both Cognito exceptions map to one message and one Reason, so the screen
                    // does not tell a wrong password apart from an unknown user.
                    errorString = R.string.authenticationCredentialsError
                    properties["Reason"] = "InvalidEmailOrPassword"
                }

                else -> {
                    properties["Reason"] = "Other"
                }
            }

            analyticsService.track(AnalyticsTracker.AnalyticsEvent.LoginFailure, properties)
            sendNavigation(Navigation.PopUpToInclusive())
            emitEvent(State.Error(errorString))
        }

        override fun onMfaRequired() {
            // MFA is reported as Success without the user info reset, the LoginSuccess tracking or
            // the fetch that onSuccess performs.
            sendNavigation(Navigation.NoOp)
            emitEvent(State.Success)
        }

        override fun onSuccess() {
            // A failure already reported for this attempt takes precedence, so a later success
            // does nothing.
            if (hasError) {
                return
            }

            // be sure the UserInfo object is new and we clear older data
            val userInfo = UserInfo()
            appState.setUserInfo(userInfo)

            analyticsService.track(
                AnalyticsTracker.AnalyticsEvent.LoginSuccess
            )
            // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            viewModelScope.launch(block = FetchUserInfoCoroutine(this@AuthenticationViewModel))
        }
    }

    fun login() {
        // This is cleared first so that a failure from an earlier attempt cannot block this
        // attempt's onSuccess.
        hasError = false

        analyticsService.track(
            AnalyticsTracker.AnalyticsEvent.LoginAttempt
        )

        // Null fields become empty strings, and both values lose surrounding spaces. For example,
        // " user " is sent as "user", and a password's leading or trailing spaces are dropped too.
        val email = this.email.get()?.trim() ?: ""
        val password = this.password.get()?.trim() ?: ""

        // The button-click move is posted before the service call, so it comes ahead of any result
        // the callback sends.
        sendNavigation(Navigation.ButtonClickedEvent)

        authenticationService.login(email, password, authCallback, false)
    }
}
