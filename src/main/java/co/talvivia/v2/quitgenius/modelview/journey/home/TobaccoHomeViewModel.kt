/*
 * Drives the tobacco home screen. A flow pipeline launched in init turns the user's stages into a
 * HomeState and a visibility flag. refresh copies the premium and post-quit status into observable
 * fields and, once checkInViewModel has been assigned, sets the check-in card's availability,
 * title and image or its days-to-unlock count. The three child view models are lateinit properties
 * with no assignment in this class, so refresh checks isInitialized before touching
 * checkInViewModel. refresh runs once from init and again whenever a caller invokes it.
 */
package co.talvivia.v2.quitgenius.modelview.journey.home

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import appointment.GetNextAppointmentUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import app.usecase.rating.RateAppUseCase
import nextappointment.NextAppointmentViewModel as NextAppointmentState
import app.main.common.core.ui.journey.state.HomeState
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.CheckInDateTime
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.modelview.journey.today.CheckInViewModel
import co.talvivia.v2.quitgenius.modelview.journey.today.CurebaseViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.mvvm.ViewModelBase
import app.mvvm.ViewModelEvent

class TobaccoHomeViewModel @Inject constructor(
    private val appState: AppState,
    private val getUserStagesUseCase: GetUserStagesUseCase,
    private val openStepUseCase: OpenStepUseCase,
    private val rateAppUseCase: RateAppUseCase,
    private val context: Context,
    getNextAppointmentUseCase: GetNextAppointmentUseCase,
    analyticsService: AnalyticsTracker
) : ViewModelBase<ViewModelEvent>() {

    /**
     * Built from the injected use case and passed to registerChildViewModel during construction.
     */
    private val nextAppointmentUseCase: NextAppointmentState =
        NextAppointmentState(getNextAppointmentUseCase).also {
            registerChildViewModel(it)
        }

    lateinit var checkInViewModel : CheckInViewModel
    lateinit var logCigarettesViewModel : LogCigarettesViewModel
    lateinit var curebaseViewModel : CurebaseViewModel

    // State
    val stateField = ObservableField<HomeState>()
    val isPremium = ObservableBoolean(false)
    val isPostQuitDate = ObservableBoolean(false)
    val isClinicalTrialParticipant = ObservableBoolean(false)
    val isVisible = ObservableBoolean(true)

    // Card - Next step
    val labelResId = ObservableInt(R.string.home_next_step_continue_with)

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Home)
        isClinicalTrialParticipant.set(appState.userInfo.isClinicalTrialParticipant)
        // Stages without steps are dropped; with none left the state is Empty, otherwise Default
        // with the timeline mark day. distinctUntilChanged skips equal states, and transformLatest
        // writes each new state to stateField before onEach hides the screen on Empty. An upstream
        // exception sets Empty and ends the collection.
        getUserStagesUseCase.stagesFlow()
            .map { stages -> stages.filter { it.steps.isNotEmpty() } }
            .map { stages ->
                if (stages.isEmpty()) HomeState.Empty
                else HomeState.Default(appState.timelineMarkDay, stages)
            }
            .distinctUntilChanged { old, new -> old == new }
            .transformLatest {
                stateField.set(it)
                emit(it)
            }
            .catch { stateField.set(HomeState.Empty) }
            .onEach { isVisible.set(it !is HomeState.Empty) }
            .launchIn(viewModelScope)
        // checkInViewModel cannot be assigned yet during init, so this first call only sets the
        // premium and post-quit flags.
        refresh()
    }

    fun refresh() {
        isPremium.set(appState.isPremium())
        isPostQuitDate.set(appState.isPostQuitDate())

        if (::checkInViewModel.isInitialized) {
            checkInViewModel.apply {
                postQuitDate = appState.isPostQuitDate()

                val checkInTime =
                    if (postQuitDate) CheckInDateTime.readUnlockTime(context) else null
                // The check-in stays locked until its unlock time has passed
                val showCheckIn = when {
                    // Before the quit date, or with no stored unlock time, the check-in is always
                    // available. After the quit date it becomes available once now is at or past
                    // the unlock time.
                    postQuitDate && checkInTime != null -> !Date().before(checkInTime)
                    else -> true
                }
                canCheckIn.set(showCheckIn)

                if (showCheckIn) {
                    val postQuitDays = appState.timeFromQuitDate.days
                    val checkInPeriod =
                        appState.userInfo.checkInPeriod
                    // From day 25 after quitting, with a check-in period set, the question covers
                    // that period instead of today.
                    val checkInText = if (postQuitDays >= 25 && checkInPeriod != null) {
                        when (quittingVaping) {
                            true -> context.getString(
                                R.string.did_you_vape_in_the_past,
                                checkInPeriod
                            )
                            else -> context.getString(R.string.did_you_smoke_in_the_past, checkInPeriod)
                        }
                    } else {
                        when (quittingVaping) {
                            true -> context.getString(R.string.did_you_vape_today)
                            else -> context.getString(R.string.did_you_smoke_today)
                        }
                    }
                    title.set(checkInText)
                    imageId.set(R.drawable.img_checkin)
                } else {
                    val checkInUnlockDate = CheckInDateTime.readUnlockTime(context)
                    // With no quit date, the current time is used instead.
                    val quitDate = appState.quitDate ?: Date()
                    // Whole days from the quit date to one day before unlock, truncated: an unlock
                    // 10.5 days after the quit date gives 9.
                    val daysToCheckIn = TimeUnit.DAYS.convert(
                        checkInUnlockDate.time - 86400L * 1000L - quitDate.time,
                        TimeUnit.MILLISECONDS
                    ).toInt()
                    updateCheckInDays(daysToCheckIn)
                }
            }

        }
    }
}
