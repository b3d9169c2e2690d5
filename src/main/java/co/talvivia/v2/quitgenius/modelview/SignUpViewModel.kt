/*
 * Turns the sign-up screen's close action into a SignUpCloseEvent, which also implements
 * ViewModelEvent.Action. The View argument is unused.
 */
package co.talvivia.v2.quitgenius.modelview

import android.view.View
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
  private val analyticsService: AnalyticsTracker
) : BaseViewModel2<SignUpViewModel.SignUpEvent>() {
  sealed class SignUpEvent : ViewModelEvent {
    object SignUpCloseEvent : SignUpEvent(), ViewModelEvent.Action
  }

  fun doClose(@Suppress("UNUSED_PARAMETER") view: View) {
    postEvent(SignUpEvent.SignUpCloseEvent)
  }

}
