/*
 * Turns a tap into a Selected event for the screen to act on; the class declares no state of its
 * own.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import android.view.View
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * Onboarding step where the user picks what they want to quit.
 */
class OnboardAddictionTypeViewModel : BaseViewModel2<OnboardAddictionTypeViewModel.UiState>() {

    sealed class UiState : ViewModelEvent {
        object Selected : UiState()
    }

    fun doSelect(view: View) = emitEvent(UiState.Selected)
}
