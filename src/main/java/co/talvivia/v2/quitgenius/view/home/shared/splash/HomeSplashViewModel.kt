/*
 * Holds the home splash screen's UI state and starts loading it as soon as the view model is
 * created. Creation logs the check-in start, subscribes to the user stream, runs the splash load
 * and starts the splash event stream. All of these are tied to the view model's scope, so they
 * stop when it is cleared. Other code writes the mutable uiState, and the UI reads the read-only
 * state view of it.
 */
package co.talvivia.v2.quitgenius.view.home.shared.splash

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import appointment.GetNextAppointmentUseCase
import app.checkin.DailyCheckInUseCase
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.home.splash.HomeSplashContent
import co.talvivia.v2.quitgenius.model.home.splash.SplashType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import velririx.ShouldShowCheckInOnSplashUseCase
import splashstate.SplashEvents
import splashstate.SplashLoadLambda
import app.user.usecase.GetUserUseCase

@HiltViewModel
class HomeSplashViewModel @Inject constructor(
    val getUserUseCase: GetUserUseCase,
    val shouldShowCheckInOnSplashUseCase: ShouldShowCheckInOnSplashUseCase,
    val checkInUseCase: DailyCheckInUseCase,
    val getNextAppointmentUseCase: GetNextAppointmentUseCase,
    val dataStore: DataStore<Preferences>,
    val sharedPreferences: SharedPreferences,
    val analyticsService: AnalyticsTracker,
) : ViewModel() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * By default the splash is hidden, with an empty name, no appointments, and check-in content
     * built with no addiction and a count of INITIAL_VALUE.
     */
    data class HomeSplashUiState(
        val name: String = "",
        val isAppointmentsVisible: Boolean = false,
        val isAppointmentBadgeVisible: Boolean = false,
        val visible: Boolean = false,
        val splashContent: HomeSplashContent =
            HomeSplashContent.fromType(SplashType.CHECK_IN, null, INITIAL_VALUE),
        val event: HomeSplashEvent? = null,
    )

    /**
     * CheckInEvent carries the check-in content and whether to navigate; ClearEvent is an empty
     * marker.
     */
    sealed class HomeSplashEvent {
        class CheckInEvent(
            val content: DailyCheckInContent,
            val shouldNavigate: Boolean
        ) : HomeSplashEvent()

        object ClearEvent : HomeSplashEvent()
    }

    val uiState = MutableStateFlow(HomeSplashUiState())
    val state: StateFlow<HomeSplashUiState> = uiState.asStateFlow()

    init {
        analyticsService.logCheckInBegun("HomeSplash")
        // Each user emitted for Params(false) is handed to OnUserLoaded together with this view
        // model.
        getUserUseCase.get(GetUserUseCase.Params(false))
            .onEach(OnUserLoaded(this))
            .launchIn(viewModelScope)
        // The label this@HomeSplashViewModel is needed because plain this inside launch is the
        // coroutine scope.
        viewModelScope.launch { SplashLoadLambda(this@HomeSplashViewModel, false) }
        SplashEvents(this).launchIn(viewModelScope)
    }
}
