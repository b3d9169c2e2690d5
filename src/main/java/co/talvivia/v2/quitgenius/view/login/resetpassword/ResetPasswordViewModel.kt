/*
 * Holds the email typed on the reset-request screen and whether its trimmed form matches
 * EmailValidation.EMAIL_PATTERN. It also exposes the services and app state that
 * ResetPasswordRequestCallback uses. ResetEvent values reach the fragment through BaseViewModel2's
 * event stream.
 */
package co.talvivia.v2.quitgenius.view.login.resetpassword

import android.text.Editable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import listeners.EmailTextListener
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import app.service.AuthenticationService
import validation.EmailValidation

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val authenticationService: AuthenticationService,
    val appState: AppState
) : BaseViewModel2<ResetPasswordViewModel.ResetEvent>() {
    val email = ObservableField<String>()
    /**
     * Recomputed only in init and by emailValidator, not by email.set, so it stays current only
     * while the layout attaches emailValidator to the field.
     */
    val emailValid = ObservableBoolean()

    sealed class ResetEvent: ViewModelEvent {
        class ResetErrorEvent(val resId: Int): ResetEvent()
        object ResetSucceeded: ResetEvent()
    }

    var emailValidator: EmailTextListener = object: EmailTextListener() {
        override fun afterTextChanged(s: Editable) {
            emailValid.set(EmailValidation.EMAIL_PATTERN.matcher(getTrimmedEmail()).matches())
        }
    }

    init {
        email.set("")
        // Because email was just set to "", this records whether the empty string matches the
        // pattern.
        emailValid.set(EmailValidation.EMAIL_PATTERN.matcher(getTrimmedEmail()).matches())
        // The page is logged once per view model instance, not on each view recreation.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.RequestVerificationCode)
    }

    fun getTrimmedEmail(): String {
        return email.get()?.trim() ?: ""
    }

    companion object
}
