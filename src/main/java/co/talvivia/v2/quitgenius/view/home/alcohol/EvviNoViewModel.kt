/*
 * Builds the ordered card list for the alcohol home screen on top of the shared HomeViewModel.
 * reload fills replayed shared flows with recent alcohol check-ins and two entry-point decisions,
 * and it triggers the inherited intention and BellaVio loads. loadComponents gathers those flows
 * with inherited ones, in a fixed order, into a ComponentsFlow. ComponentsFlow combines all nine
 * sources and rebuilds the whole list each time any of them emits. Because combine produces
 * nothing until every source has emitted once, the cards stay empty until reload has pushed the
 * check-ins and both decisions.
 */
package co.talvivia.v2.quitgenius.view.home.alcohol

import evvino.CheckInViewAllAction
import evvino.CompleteTaskAction
import evvino.CreateDailyCheckInAction
import evvino.SetDateEventAction
import evvino.HomePromptAction
import app.cannabis.StageStepPairEquality
import evvino.NextStepFlow
import evvino.SetHomeEventAction
import evvino.SetHomeEventAction2
import evvino.StageListFlow
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.taltatix.ShouldShowBellaVioUseCase
import app.checkin.GetAllCheckInsUseCase
import app.checkin.DailyCheckInUseCase
import app.craving.CravingToolCountSource
import app.craving.CravingToolsSource
import app.craving.ShiftFeaturedCravingTools
import app.belnenex.usecase.ShouldShowBelneNexEntryUseCase
import app.belnenex.usecase.ShouldShowGetGuidanceEntryUseCase
import app.intention2.GetIntentionUseCase
import app.service.AnalyticsTracker
import app.ui.action.DailyCheckInComponentViewModel
import app.ui.action.BelneNexComponentViewModel
import app.ui.action.FeaturedComponentViewModel
import app.ui.action.GetGuidanceComponentViewModel
import app.ui.action.HeaderComponentViewModel
import app.ui.action.TickComponentViewModel
import app.ui.action.WeeklyInputComponentViewModel
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import app.usecase.medication.MarkMedicationTakenUseCase
import app.usecase.medication.ShouldShowTakeMedicationPromptUseCase
import app.user.usecase.SaveUserActionUseCase
import app.user.usecase.UpdateLastEventUseCase
import appointment.GetNextAppointmentUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import co.talvivia.v2.quitgenius.model.insights.CheckInEntry
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import component.ComponentItem
import app.ui.addDays
import app.ui.isPending
import app.ui.isSameDay
import app.ui.DateFormatter.today
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import app.usecase.NoParams
import java.util.Date
import javax.inject.Inject

class EvviNoViewModel @Inject constructor(
    private val getUserStagesUseCase: GetUserStagesUseCase,
    private val shouldShowTakeMedicationPromptUseCase: ShouldShowTakeMedicationPromptUseCase,
    val markMedicationTakenUseCase: MarkMedicationTakenUseCase,
    val checkInUseCase: DailyCheckInUseCase,
    val updateLastEventUseCase: UpdateLastEventUseCase,
    analyticsService: AnalyticsTracker,
    private val getAllCheckInsUseCase: GetAllCheckInsUseCase,
    val shouldShowBelneNexEntryUseCase: ShouldShowBelneNexEntryUseCase,
    val shouldShowGetGuidanceEntryUseCase: ShouldShowGetGuidanceEntryUseCase,
    featureFlagProvider: FeatureFlagProvider,
    getIntentionUseCase: GetIntentionUseCase,
    shouldShowBellaVioUseCase: ShouldShowBellaVioUseCase,
    private val context: Context,
    appState: AppState,
    sharedPreferences: SharedPreferences,
    dataStore: DataStore<Preferences>,
    getNextAppointmentUseCase: GetNextAppointmentUseCase,
    getFeaturedCravingToolsUseCase: CravingToolsSource,
    shiftFeaturedCravingToolsUseCase: ShiftFeaturedCravingTools,
    getFeaturedToolboxUsageCountUseCase: CravingToolCountSource,
    saveUserActionUseCase: SaveUserActionUseCase,
    openStepUseCase: OpenStepUseCase
) : HomeViewModel(
    appState,
    sharedPreferences,
    getNextAppointmentUseCase,
    getFeaturedCravingToolsUseCase,
    shiftFeaturedCravingToolsUseCase,
    getFeaturedToolboxUsageCountUseCase,
    openStepUseCase,
    getIntentionUseCase,
    saveUserActionUseCase,
    dataStore,
    analyticsService,
    featureFlagProvider,
    context,
    shouldShowBellaVioUseCase
) {

    // Holds the check-ins loaded by reload, with a replay of one, so a components stream built
    // later still receives the latest list.
    private val checkInsFlow = MutableSharedFlow<List<CheckInEntry>>(1)

    // Whether the digital onboarding entry point is shown
    val promptFlow = MutableSharedFlow<Any>(1)

    // Whether the get guidance entry point is shown
    val actionFlow = MutableSharedFlow<Any>(1)

    // The stream is built once here; refresh builds it again before reloading.
    init {
        createComponentsStream()
    }

    // The work is split into separate coroutines, so the check-in list and the two entry decisions
    // can arrive in any order; combine simply re-emits as each one lands.
    override fun reload() {
        viewModelScope.launch {
            val today = Date()
            // defaultRange.first is -8, so loading starts eight days before now. The same-day
            // check below compares entries against today().
            val startDate = today.addDays(defaultRange.first)
            // Only alcohol check-ins are requested, from eight days back up to the current moment.
            // That window covers the seven days drawn by the weekly history card.
            val checkIns = getAllCheckInsUseCase.get(
                GetAllCheckInsUseCase.Params(
                    checkInType = "alcohol",
                    endDate = today,
                    startDate = startDate
                )
            )
            // Passing the list to the shared flow wakes the combine in ComponentsFlow, which
            // rebuilds every card, including the check-in prompt and the weekly history.
            checkInsFlow.tryEmit(checkIns)
        }
        onActionCompleted()
        getIntentionFlow()
        getBellaVioFlow()
        viewModelScope.launch {
            // Only the single value returned by the use case is emitted here.
            promptFlow.emit(shouldShowBelneNexEntryUseCase.get(NoParams))
        }
        viewModelScope.launch {
            // emitAll keeps forwarding each decision from the returned flow until viewModelScope
            // is cancelled. Each call to reload starts one more such collector.
            actionFlow.emitAll(shouldShowGetGuidanceEntryUseCase.get(NoParams))
        }
    }

    // Rebuilding the stream first means the reload that follows feeds the new combine. The
    // replayed values already held by the shared flows reach it as well.
    override fun refresh() {
        createComponentsStream()
        reload()
    }

    // The array order is a contract with ComponentsFlow, which reads entries by index 0 to 8 and
    // casts them. Adding or moving a source means changing both places together.
    override suspend fun loadComponents(): Flow<List<ComponentItem>> {
        // The array element from this flow is cast to Boolean at index 1 in ComponentsFlow.
        val takeMedicationPromptFlow = shouldShowTakeMedicationPromptUseCase.get(NoParams)
        // distinctUntilChanged with StageStepPairEquality drops repeated stage/step pairs that the
        // equality treats as equal, so they do not rebuild the list.
        return ComponentsFlow(
            arrayOf(
                nextAppointmentFlow(),
                takeMedicationPromptFlow,
                NextStepFlow(
                    StageListFlow(getUserStagesUseCase.stages),
                    this
                ).distinctUntilChanged(StageStepPairEquality),
                checkInsFlow,
                featuredCravingToolsFlow(),
                intentionChannel,
                bellaVioChannel,
                promptFlow,
                actionFlow
            ), this
        )
    }

    // Returns true unconditionally, overriding the inherited check.
    override fun canShowAppointmentBanner(): Boolean = true

    // Lifecycle callback: reload the home content
    override fun onResume(owner: LifecycleOwner) {
        // Each time the lifecycle owner resumes, the data is fetched again.
        reload()
    }

    // A cold flow: every collect call starts a new combine over the same source flows.
    private class ComponentsFlow(
        private val flows: Array<Flow<*>>,
        private val model: EvviNoViewModel,
    ) : Flow<List<ComponentItem>> {
        override suspend fun collect(collector: FlowCollector<List<ComponentItem>>) {
            // combine waits until every one of the nine flows has emitted, then runs this block
            // again on each later emission from any of them.
            combine(*flows) {
                // These are unchecked casts. A source emitting a different type throws
                // ClassCastException inside the collecting coroutine.
                val nextAppointment = it[0] as Appointment?
                val takeMedicationPrompt = it[1] as Boolean
                val nextStep = it[2] as Pair<Stage, Step>?
                val checkIns = it[3] as List<CheckInEntry>
                val featuredCravingTools = it[4] as CravingToolboxToolsSection?
                val intentionResult = it[5] as GetIntentionUseCase.GetIntentionResult
                val bellaVioState = it[6] as ShouldShowBellaVioUseCase.BellaVioState
                val onboardingDecision = it[7] as ShouldShowBelneNexEntryUseCase.EntryDecision
                val guidanceDecision = it[8] as ShouldShowGetGuidanceEntryUseCase.GuidanceEntryResult

                // Process data and convert into view models
                buildList<ComponentItem> {

                    // A missing appointment or a missing date both count as not pending.
                    val nextAppointmentIsPending = nextAppointment?.date?.isPending == true
                    val showAddIntentionComponent = intentionResult is GetIntentionUseCase.GetIntentionResult.Empty
                    val showEditIntentionComponent = model.isIntentionDueForReview(intentionResult)
                    // The prompt shows unless some loaded entry falls on today's date.
                    val showCheckInPrompt = checkIns.any { it.checkInDate.isSameDay(today()) }.not()
                    val showBellaVioPrompt = bellaVioState == ShouldShowBellaVioUseCase.BellaVioState.ShownState
                    val showOnboardingEntryPoint = onboardingDecision == ShouldShowBelneNexEntryUseCase.EntryDecision.Shown
                    // The journey prompt is flagged only when there is a step and neither the
                    // onboarding card nor a pending appointment comes ahead of it.
                    val showJourneyPrompt = !showOnboardingEntryPoint && !nextAppointmentIsPending && nextStep != null
                    val showGuidanceEntryPoint = guidanceDecision == ShouldShowGetGuidanceEntryUseCase.GuidanceEntryResult.Shown && !showOnboardingEntryPoint

                    // The Boolean passed to the appointment, step, intention and BellaVio builders
                    // is true for at most one of them: the first of those four cards present, in
                    // that order, and only when the onboarding card is absent. For example, with
                    // no pending appointment and a next step, only the step card gets true.
                    if (showOnboardingEntryPoint) {
                        val title = model.context.getString(R.string.digital_onboarding_entry_point_card)
                        val description = model.context.getString(R.string.minutes_label, 2)
                        val action = model.context.getString(R.string.start) to SetHomeEventAction2(model)
                        add(BelneNexComponentViewModel(title = title, description = description, action = action))
                    }
                    if (nextAppointmentIsPending && nextAppointment != null) {
                        add(model.buildAppointmentCard(nextAppointment, !showOnboardingEntryPoint))
                    }
                    nextStep?.let {(stage, step) ->
                        add(model.buildStepCard(stage, step, showJourneyPrompt))
                    }
                    // Intention tasks are exclusive: an empty result gives the add task, otherwise
                    // the review task appears only if the intention is due for review.
                    if (showAddIntentionComponent) {
                        add(model.buildSetIntentionTask(!showOnboardingEntryPoint && !nextAppointmentIsPending && !showJourneyPrompt))
                    } else if (showEditIntentionComponent) {
                        add(model.buildReviewIntentionTask(!showOnboardingEntryPoint && !nextAppointmentIsPending && !showJourneyPrompt))
                    }

                    if (showBellaVioPrompt) {
                        // The event is logged on every recompute while the prompt shows, not once
                        // per screen visit.
                        model.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.BellaVioHomePagePrompt, null)
                        add(
                            model.buildBellaVioTask(
                                !showOnboardingEntryPoint && !nextAppointmentIsPending && !showJourneyPrompt && !showAddIntentionComponent && !showEditIntentionComponent
                            )
                        )
                    }

                    if (showCheckInPrompt) {
                        model.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.AlcoholCheckInPromptDisplay, null)
                        // The addiction model is built from the alcohol substance and passed to
                        // the secondary action of the check-in card.
                        val addiction = Addiction.addictionToModel(Addiction.Alcohol.substance, null)
                        add(
                            DailyCheckInComponentViewModel(
                                title = model.context.getString(R.string.daily_check_in_alcohol_title),
                                iconRes = R.drawable.ic_trigger,
                                onPrimaryAction = HomePromptAction(model),
                                onSecondaryAction = CreateDailyCheckInAction(
                                    viewModel = model,
                                    addiction = addiction
                                )
                            )
                        )
                    }
                    // The medication task comes after the check-in prompt and goes into the headed
                    // section counted below.
                    if (takeMedicationPrompt) {
                        TickComponentViewModel(
                            R.string.home_task_medication_caption_alcohol,
                            onTick = CompleteTaskAction(model)
                        ).let(::add)
                    }

                    // The guidance card goes right after the first featured component, or first if there is none
                    if (showGuidanceEntryPoint) {
                        // indexOfFirst gives -1 when no featured item exists, so the card goes to
                        // index 0. If the first featured item is at index 1, the card goes to
                        // index 2.
                        val guidanceIndex = indexOfFirst { it is FeaturedComponentViewModel } + 1
                        add(guidanceIndex, GetGuidanceComponentViewModel(
                            title = model.context.getString(R.string.appointment_entry_point_card_title),
                            description = model.context.getString(R.string.appointment_entry_point_card_subtitle),
                            action = model.context.getString(R.string.appointment_entry_point_card_button) to SetHomeEventAction(model)
                        ))
                    }

                    // If there are featured tasks, add the section headers
                    if (size > 0) {
                        // The size checks run after each insertion, so every header shifts later
                        // positions. Without guidance, items A, B, C become Header, A, B, C and
                        // then Header, A, Secondary, B, C. With guidance, three items X, Y, Z
                        // become Header, X, AppointmentHeader, Y, Secondary, Z. The else branch is
                        // reached only when none of the cards above were added.
                        add(0, HeaderComponentViewModel(R.string.home_task_header_featured))
                        if (showGuidanceEntryPoint) {
                            // if there are more than 2 elements, add the appointment section header as the 3rd element
                           if (size > 2) {
                               add(2, HeaderComponentViewModel(R.string.appointment_entry_point_card_header))
                               // if there are more than 4 elements, add the secondary header before the 5th element
                               if (size > 4) {
                                   add(4, HeaderComponentViewModel(R.string.home_task_header_secondary))
                               }
                           }
                        }
                        else {
                            // if there are more than 2 elements, add a secondary header before the 3rd element
                            if (size > 2) {
                                add(2, HeaderComponentViewModel(R.string.home_task_header_secondary))
                            }
                        }
                    } else {
                        // if there are no featured tasks, show the empty tasks component
                        add(model.buildEmptyCard())
                    }

                    // The intention card is added after the headers, so it never counts toward the
                    // header positions. It receives false whenever the review task is already
                    // shown.
                    if (intentionResult is GetIntentionUseCase.GetIntentionResult.IntentionSet) {
                        add(model.buildIntentionCard(intentionResult.intention, !showEditIntentionComponent))
                    }

                    // The history card needs at least one loaded check-in and the
                    // HISTORIC_CHECK_INS_HOME flag to be enabled.
                    if (checkIns.isNotEmpty() &&
                        model.featureFlagProvider.isEnabled(FeatureFlag.HISTORIC_CHECK_INS_HOME)
                    ) {
                        model.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.HomeCheckinHistoryShown, null)

                        val goToDailyCheckInHistoryAction = SetDateEventAction(model)
                        val viewAllAction = CheckInViewAllAction(model)

                        // One data point for each of the last 7 days, marked when a check-in exists on that day
                        val lastWeek = List(7) { day -> Date().addDays(day - 7) }
                        // The days run from offset -7 to -1, so today is excluded. If today were
                        // the 10th, the points would cover the 3rd to the 9th. Each point sets its
                        // second field to checkedIn and its third field to the opposite.
                        val dataPoints = lastWeek.map { date ->
                            val checkedIn = checkIns.any { it.checkInDate.isSameDay(date) }
                            WeeklyInputComponentViewModel.DataPoint(date, checkedIn, !checkedIn)
                        }

                        WeeklyInputComponentViewModel(
                            R.string.latest_check_ins,
                            goToDailyCheckInHistoryAction = goToDailyCheckInHistoryAction,
                            goToCheckInHistory = viewAllAction,
                            dataPointsState = dataPoints
                        ).let(::add)
                    }

                    // Craving toolbox section
                    featuredCravingTools?.let {
                        // The toolbox card, when present, always ends the list.
                        add(model.buildToolboxCard(featuredCravingTools))
                    }

                }
            }.collect(collector)
        }
    }

    // Only the first value of the pair is used in this class, as the start offset in reload.
    companion object {
        /**
         * The pair holds day offsets relative to now. Only the first value, -8, is read in
         * reload.
         */
        val defaultRange = -8 to -1
    }
}
