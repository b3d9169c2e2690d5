/*
 * Handles logging out: logout() records an analytics event, runs the logout use case in
 * viewModelScope and reports the result. On success it sets the loggedOutState flag in stateFlow
 * and posts a one-shot LogoutSucceededEvent. On failure it only posts LogoutFailedEvent and leaves
 * the state unchanged.
 */
package co.talvivia.v2.quitgenius.modelview

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsEvent
import app.user.usecase.LogoutUserUseCase
import app.usecase.NoParams
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LogoutViewModel @Inject constructor(
  context: Context,
  private val analyticsService: AnalyticsTracker,
  private val logoutUserUseCase: LogoutUserUseCase
) : BaseViewModel2<ViewModelEvent>() {

  data class LogoutUiState(val loggedOutState: Boolean = false)

  private val _state = MutableStateFlow(LogoutUiState())
  val stateFlow = _state.asStateFlow()

  fun logout() {
    viewModelScope.launch {
      analyticsService.logEvent(AnalyticsEvent.LogOut)
      val isLoggedOut = logoutUserUseCase(NoParams)
      if (isLoggedOut) {
        // Nothing here sets the flag back to false, so an observer that collects later still sees
        // true.
        _state.update { it.copy(loggedOutState = true) }
        postEvent(LogoutEvent.LogoutSucceededEvent)
      } else {
        postEvent(LogoutEvent.LogoutFailedEvent)
      }
    }
  }

  sealed class LogoutEvent : ViewModelEvent {
    object LogoutSucceededEvent : LogoutEvent()
    object LogoutFailedEvent : LogoutEvent()
  }
}
