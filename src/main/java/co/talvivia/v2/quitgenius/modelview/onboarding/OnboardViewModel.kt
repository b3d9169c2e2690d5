/*
 * Each button handler emits one event, for help, sign-up or log-in, and the screen navigates on
 * it.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import android.view.View
import androidx.databinding.ObservableBoolean
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * First onboarding screen: help, sign up or log in.
 */
class OnboardViewModel : BaseViewModel2<OnboardViewModel.UiState>() {

    /**
     * Starts false and is never set by this class; the binding reads it.
     */
    val isLoading = ObservableBoolean(false)

    sealed class UiState : ViewModelEvent {
        object Help : UiState()
        object Signup : UiState()
        object Login : UiState()
    }

    fun doHelp(view: View) = emitEvent(UiState.Help)

    fun doSignup(view: View) = emitEvent(UiState.Signup)

    fun doLogin(view: View) = emitEvent(UiState.Login)
}
