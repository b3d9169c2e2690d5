/*
 * Builds the home screen's task list from the next appointment, the user's next journey step and,
 * for users quitting alcohol, the check-in and medication prompts. refresh runs on every resume.
 * It starts a coroutine that combines a ticking appointment flow with the next-step flow, passes
 * each pair to buildHomeTasks and posts the result to taskList. Only one such job runs at a time:
 * refresh cancels the previous one, and pausing or clearing the view model cancels it too. Task
 * click handlers either call emitEvent with a HomeViewState or open a step through
 * openStepUseCase.
 */
package co.talvivia.v2.quitgenius.modelview.journey.home

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import app.main.common.core.domain.alcohol.ShouldShowAlcoholCheckInUseCase
import appointment.GetNextAppointmentUseCase
import appointment.PractitionerLabelMapper as MediaDisplayUseCase
import app.user.usecase.UpdateLastEventUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import app.usecase.medication.MarkMedicationTakenUseCase
import app.usecase.medication.ShouldShowTakeMedicationPromptUseCase
import app.main.common.core.widget.task.CardTask
import app.main.common.core.widget.task.FeaturedTask
import app.main.common.core.widget.task.HeaderTask
import app.main.common.core.widget.task.HomeTask
import app.main.common.core.widget.task.MedicationTask
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import app.usecase.NoParams
import app.ui.DateFormatter

/**
 * Implements LifecycleObserver so that, once added to a lifecycle, refresh runs on resume and
 * stopRefresh runs on pause.
 */
class HomeViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    appState: AppState,
    private val getNextAppointmentUseCase: GetNextAppointmentUseCase,
    private val getUserStagesUseCase: GetUserStagesUseCase,
    private val openStepUseCase: OpenStepUseCase,
    private val shouldShowAlcoholCheckInUseCase: ShouldShowAlcoholCheckInUseCase,
    private val shouldShowTakeMedicationPromptUseCase: ShouldShowTakeMedicationPromptUseCase,
    private val updateLastEventUseCase: UpdateLastEventUseCase,
    private val markMedicationTakenUseCase: MarkMedicationTakenUseCase,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : BaseViewModel<ViewModelEvent>(), LifecycleObserver {

    /**
     * Holds the collector started by the latest refresh; it is cancelled before a new one starts,
     * on pause and on clear.
     */
    private var refreshJob: Job? = null
    private val mediaDisplayUseCase = MediaDisplayUseCase()

    /**
     * Receives a new list on each combined emission, including one every ten seconds while the
     * refresh job runs.
     */
    val taskList = MutableLiveData<List<HomeTask>>()

    /**
     * Set inside the appointment flow: true when the next appointment is within three days from
     * now and its id differs from the one stored under "seenAppointment".
     */
    val showAppointmentBanner = ObservableBoolean(false)

    val isQuittingAlcohol = appState.userInfo.isQuittingAlcohol
    /**
     * Falls back to "there" when the user has no name.
     */
    val userName = appState.userInfo.name ?: "there"

    companion object {
        /**
         * Adds tasks in this order: the featured item, an optional step card, the check-in card
         * and the medication card, then inserts section headers. Display analytics are tracked on
         * every call, so they fire again on each ten-second rebuild while the card or prompt is
         * shown.
         */
        private fun buildHomeTasks(
            homeViewModel: HomeViewModel,
            nextAppointment: Appointment?,
            nextStep: Pair<Stage, Step>?,
            shouldShowTakeMedicationPrompt: Boolean,
            shouldShowAlcoholCheckIn: Boolean
        ): List<HomeTask> {
            val tasks = mutableListOf<HomeTask>()

            // An appointment card appears only when one exists and DateFormatter reports it upcoming.
            // Otherwise the next step is promoted to the featured slot.
            if (nextAppointment != null && DateFormatter.isUpcoming(nextAppointment.date)) {
                homeViewModel.analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.UpcomingAppointmentDisplay)
                // Negative once the start time has passed, which also selects the "now" title
                // below.
                val dateDiffMillis = nextAppointment.date.time - Date().time
                // An appointment 45,000 ms away shows the "now" title; one 120,000 ms away formats
                // the duration into the call-in text.
                val title = if (dateDiffMillis < 60000) {
                    homeViewModel.context.getString(R.string.appointment_now)
                } else {
                    homeViewModel.context.getString(
                        R.string.appointment_call_in,
                        DateFormatter.formatDuration(dateDiffMillis)
                    )
                }

                // The join button only appears shortly before the appointment starts
                val primaryAction = if (dateDiffMillis < 360000) {
                    Pair(
                        homeViewModel.context.getString(R.string.appointment_join),
                        {
                            homeViewModel.emitEvent(HomeViewState.JoinAppointment(nextAppointment.id))
                        }
                    )
                } else {
                    null
                }

                val subtitle = homeViewModel.context.getString(
                    R.string.appointment_with,
                    homeViewModel.mediaDisplayUseCase.describePractitioner(nextAppointment)
                )
                val secondaryAction = Pair(
                    homeViewModel.context.getString(R.string.view_details),
                    {
                        homeViewModel.emitEvent(HomeViewState.OpenAppointment(nextAppointment.id))
                    }
                )

                val healthProviderTask = FeaturedTask(
                    title,
                    subtitle,
                    primaryAction,
                    secondaryAction
                ).apply {
                    iconResId = R.drawable.img_appointment
                }

                tasks += healthProviderTask

                // With the appointment in the featured slot, the next step drops to a plain card
                // (featured false).
                nextStep?.let {
                    tasks += homeViewModel.buildStageTask(
                        it.first,
                        it.second,
                        false
                    )
                }
            } else if (nextStep != null) {
                tasks += homeViewModel.buildStageTask(
                    nextStep.first,
                    nextStep.second,
                    true
                )
            }

            if (shouldShowAlcoholCheckIn) {
                homeViewModel.analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.WeeklyCheckInPromptDisplay)
                tasks += CardTask(
                    homeViewModel.context.getString(R.string.home_task_check_in_title),
                    homeViewModel.context.getString(R.string.home_task_check_in_caption),
                    R.drawable.img_weekly_checkin,
                    {
                        homeViewModel.emitEvent(HomeViewState.OpenCheckIn)
                    }
                )
            }

            if (shouldShowTakeMedicationPrompt) {
                tasks += MedicationTask(
                    R.string.home_task_medication_title,
                    R.string.home_task_medication_caption,
                    R.drawable.img_pill,
                    {
                        homeViewModel.emitEvent(HomeViewState.OpenMedication)
                    }
                )
            }

            // An empty task list stays empty, with no headers.
            if (tasks.isNotEmpty()) {
                tasks.add(0, HeaderTask(R.string.home_task_header_featured))
                // A secondary header goes at index 2, right after the first task, only when at
                // least two tasks exist. For example, [featured, check-in] becomes [featured
                // header, featured, secondary header, check-in].
                if (tasks.size > 2) {
                    tasks.add(2, HeaderTask(R.string.home_task_header_secondary))
                }
            }

            return tasks
        }
    }

    /**
     * Both variants open the same step with isFromIntro false. The featured one gets a Start
     * button and sets imageUrl afterwards, while the card takes the stage image directly.
     */
    private fun buildStageTask(stage: Stage, step: Step, featured: Boolean): HomeTask {
        // Fixed English text with the step's duration; a 10-minute step reads "Guided session · 10
        // min".
        val subTitle = "Guided session · ${step.minutesToComplete} min"

        return if (featured) {
            FeaturedTask(
                step.title,
                subTitle,
                Pair(context.getString(R.string.start)) {
                    openStepUseCase.openStep(
                        OpenStepUseCase.Params(
                            context = context,
                            stage = stage,
                            step = step,
                            isFromIntro = false
                        )
                    )
                },
                null
            ).apply {
                imageUrl = stage.imageUrl
            }
        } else {
            CardTask(
                step.title,
                subTitle,
                stage.imageUrl,
                action = {
                    openStepUseCase.openStep(
                        OpenStepUseCase.Params(
                            context = context,
                            stage = stage,
                            step = step,
                            isFromIntro = false
                        )
                    )
                }
            )
        }
    }

    /**
     * Logs the Home page view once per view model instance, not once per resume.
     */
    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Home)
        setState(ViewState.Idle)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refresh() {
        // A cold flow, so each collection started by refresh reloads the appointment and
        // recomputes the banner.
        val appointmentFlow = flow<Appointment?> {
            // Emitting null first lets combine build a list from the next step before the
            // appointment lookup returns, since combine waits until both flows have emitted.
            emit(null)
            val localAppointment = getNextAppointmentUseCase.execute(NoParams)

            // Three days ahead of now; an appointment at or before this instant can show the
            // banner.
            val threshold = GregorianCalendar().apply {
                time = Date()
                add(Calendar.DAY_OF_MONTH, 3)
            }.time

            // Returns -1 when no id is stored.
            val appointmentId = sharedPreferences.getInt("seenAppointment", -1)

            val shouldShowBanner = localAppointment != null &&
                    !localAppointment.date.after(threshold) &&
                    localAppointment.id != appointmentId

            showAppointmentBanner.set(shouldShowBanner)

            emit(localAppointment)
            // Re-emits the same appointment every ten seconds so the countdown title and the
            // six-minute Join button are recomputed. The loop ends only when the job is cancelled.
            while (true) {
                delay(10000)
                emit(localAppointment)
            }
        }

        // Users quitting alcohol get the check-in and medication checks, and the medication flag
        // is read with first() on every combined emission. Other users always pass false for both.
        if (isQuittingAlcohol) {
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                appointmentFlow.combine(getUserStagesUseCase.nextStepFlow()) { appointment, nextStep ->
                    buildHomeTasks(
                        this@HomeViewModel,
                        appointment,
                        nextStep,
                        shouldShowTakeMedicationPromptUseCase.execute(NoParams).first(),
                        shouldShowAlcoholCheckInUseCase.execute(NoParams)
                    )
                }.collect { taskList.value = it }
            }
        } else {
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                appointmentFlow.combine(getUserStagesUseCase.nextStepFlow()) { appointment, nextStep ->
                    buildHomeTasks(
                        this@HomeViewModel,
                        appointment,
                        nextStep,
                        false,
                        false
                    )
                }.collect { taskList.value = it }
            }
        }
    }

    /**
     * Stops the ten-second rebuilds while the screen is paused; the next resume restarts them
     * through refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopRefresh() {
        refreshJob?.cancel()
    }

    override fun onCleared() {
        refreshJob?.cancel()
        super.onCleared()
    }

    /**
     * Events passed to emitEvent by the task click handlers; the appointment events carry the
     * appointment id.
     */
    sealed class HomeViewState : ViewModelEvent {
        class OpenAppointment(val appointmentId: Int) : HomeViewState()
        class JoinAppointment(val appointmentId: Int) : HomeViewState()
        object OpenCheckIn : HomeViewState()
        object OpenMedication : HomeViewState()
        object OpenAppointments : HomeViewState()
    }
}
