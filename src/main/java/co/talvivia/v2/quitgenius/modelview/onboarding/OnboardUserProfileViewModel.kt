/*
 * Each button maps to one event. Already quit gives Next, the two readiness buttons give Result
 * true or false, and skip and back give their own events.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import android.view.View
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * Onboarding profile step: already quit, ready (or not) to quit, skip or back.
 */
class OnboardUserProfileViewModel : BaseViewModel2<OnboardUserProfileViewModel.UiState>() {

    sealed class UiState : ViewModelEvent {
        object Next : UiState()
        /**
         * Carries the readiness answer, so one event type serves both buttons.
         */
        class Result(val value: Boolean) : UiState()
        object Skip : UiState()
        object Back : UiState()
    }

    fun doAlreadyQuit(view: View) = emitEvent(UiState.Next)

    fun doReadyToQuit(view: View) = emitEvent(UiState.Result(true))

    fun doNotReadyToQuit(view: View) = emitEvent(UiState.Result(false))

    fun doSkip(view: View) = emitEvent(UiState.Skip)

    fun doBack(view: View) = emitEvent(UiState.Back)
}
