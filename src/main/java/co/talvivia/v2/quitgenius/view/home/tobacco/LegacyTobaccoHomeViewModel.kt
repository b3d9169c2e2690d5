/*
 * Drives the legacy tobacco home screen through observable fields that its layout binds to. On
 * creation it logs the page view, then collects the user's stages and calls updateState whenever
 * the post-quit-date flag changes. The hosting fragment injects child view models for check-in,
 * cigarette logging and a curebase shortcut through setters that register them. updateState
 * decides whether the check-in is unlocked and sets its title and image, or else schedules a later
 * unlock.
 */
package co.talvivia.v2.quitgenius.view.home.tobacco

import app.service.AnalyticsTracker
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import appointment.GetNextAppointmentUseCase
import app.mvvm.ViewModelBase as ParentViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.CheckInDateTime
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.modelview.journey.today.CheckInViewModel
import co.talvivia.v2.quitgenius.modelview.journey.today.CurebaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import message.HomeMessage
import nextappointment.NextAppointmentViewModel
import app.usecase.rating.RateAppUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class LegacyTobaccoHomeViewModel @Inject constructor(
    private val appState: AppState,
    getUserStagesUseCase: GetUserStagesUseCase,
    private val openStepUseCase: OpenStepUseCase,
    private val rateAppUseCase: RateAppUseCase,
    @ApplicationContext private val context: Context,
    getNextAppointmentUseCase: GetNextAppointmentUseCase,
    analyticsService: AnalyticsTracker
) : ParentViewModel<ViewModelEvent>() {

    // MESSAGES
    val message = ObservableField<HomeMessage>()

    // USER INFO
    val isPremium = ObservableBoolean(false)
    val isPostQuitDate = ObservableBoolean(false)
    val isClinicalTrialParticipant = ObservableBoolean(false)

    val isVisible = ObservableBoolean(true)
    val titleRes = ObservableInt(R.string.home_next_step_continue_with)

    // NEXT APPOINTMENT
    val nextAppointment = NextAppointmentViewModel(getNextAppointmentUseCase).also { registerChildViewModel(it) }

    // CHECK IN VIEW MODEL
    var checkInViewModel: CheckInViewModel? = null
        set(value) {
            // The value is registered only when a different non-null instance is assigned, so
            // handing over the same view model again does not register it twice. Assigning null
            // only clears the reference.
            if (value != field) {
                value?.let { registerChildViewModel(it) }
                field = value
            }
        }

    // LOG CIGARETTES SHORTCUT
    var logCigarettesViewModel: LogCigarettesViewModel? = null
        set(value) {
            if (value != field) {
                value?.let { registerChildViewModel(it) }
                field = value
            }
        }

    // CUREBASE SHORTCUT
    var curebaseViewModel: CurebaseViewModel? = null
        set(value) {
            if (value != field) {
                value?.let { registerChildViewModel(it) }
                field = value
            }
        }

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Home)

        isClinicalTrialParticipant.set(appState.userInfo.isClinicalTrialParticipant)

        // Null emissions are dropped. distinctUntilChangedBy reruns updateState only when the
        // post-quit-date flag flips, not on every stage update. The section is hidden when
        // collection starts and is made visible again only if the flow throws.
        getUserStagesUseCase.stages
            .filter { stages -> stages != null }
            .map { appState.isPostQuitDate() }
            .distinctUntilChangedBy { postQuitDate -> postQuitDate }
            .onStart { isVisible.set(false) }
            .onEach { updateState() }
            .catch { isVisible.set(true) }
            .launchIn(viewModelScope)

        updateState()
    }

    fun updateState() {
        isPremium.set(appState.isPremium())
        isPostQuitDate.set(appState.isPostQuitDate())
        // During the init call the setter has not run yet, so checkInViewModel is still null and
        // this block is skipped.
        checkInViewModel?.let { checkInViewModel ->
            val unlockDateTime = if (checkInViewModel.appState.isPostQuitDate()) {
                CheckInDateTime.readUnlockTime(checkInViewModel.context)
            } else null
            // The check-in is enabled unless an unlock time exists and is still in the future.
            // Before the quit date no unlock time is read, so it is always enabled.
            val enabled = !(unlockDateTime != null && Date().before(unlockDateTime))
            checkInViewModel.canCheckIn.set(enabled)

            if (enabled) {
                checkInViewModel.appState.getTimeFromQuitDate().let { timeFromQuitDate ->
                    val days = timeFromQuitDate.days
                    val checkInPeriod = checkInViewModel.appState.userInfo.checkInPeriod
                    // Example: 30 days after the quit date with a check-in period set gives the
                    // past-period question, formatted with that period. 10 days, or no period,
                    // gives the "today" question. Users quitting vaping get the vape wording in
                    // both cases.
                    checkInViewModel.title.set(if (days >= 25 && checkInPeriod != null) {
                        val strResId = if (checkInViewModel.quittingVaping) {
                            R.string.did_you_vape_in_the_past
                        } else R.string.did_you_smoke_in_the_past
                        checkInViewModel.context.getString(strResId, checkInPeriod)
                    } else {
                        val strResId = if (checkInViewModel.quittingVaping) {
                            R.string.did_you_vape_today
                        } else R.string.did_you_smoke_today
                        checkInViewModel.context.getString(strResId)
                    })
                }

                checkInViewModel.imageId.set(R.drawable.icon_check_in)
            } else {
                // This runs in the child's scope, so the wait is cancelled when the check-in view
                // model is cleared. Example: an unlock time 90 seconds ahead gives a delay of
                // 90000 ms, after which canCheckIn becomes true. If no unlock time is stored,
                // nothing is scheduled.
                checkInViewModel.viewModelScope.launch {
                    // Waits until the check-in unlocks, then enables it
                    val unlockTime = CheckInDateTime.readUnlockTime(checkInViewModel.context) ?: return@launch
                    delay(unlockTime.time - Date().time)
                    checkInViewModel.canCheckIn.set(true)
                }
            }
        }
    }


}
