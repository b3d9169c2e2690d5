/*
 * Builds the opioids home screen as a stream of component lists that is rebuilt whenever any of
 * its inputs changes. loadComponents gathers seven flows (today's appointment, current CBT stage
 * and step, medication prompt, check-in flag, featured craving tools, intention, BellaVio state)
 * and passes them by position to ComponentsFlow. ComponentsFlow combines them and turns each set
 * of latest values into ordered cards under section headers. init and refresh call the base
 * class's createComponentsStream, while refreshHome and onResume only reload the data behind the
 * existing flows.
 */
package co.talvivia.v2.quitgenius.view.home.opioids

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkin.DailyCheckInPromptUseCase
import app.checkin.DailyCheckInUseCase
import app.di.opioids.CbtNextStepCoroutine
import app.di.opioids.CbtStageFilterFlow
import app.di.opioids.CompleteHomeTaskHandler
import app.di.opioids.DailyCheckInNoClickHandler
import app.di.opioids.DailyCheckInYesClickHandler
import app.di.opioids.DataStoreFlow
import app.di.opioids.StagePairLockComparator
import app.di.opioids.refreshHomeCoroutine
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import app.service.AnalyticsTracker
import app.intention2.GetIntentionUseCase
import app.taltatix.ShouldShowBellaVioUseCase
import app.craving.CravingToolCountSource
import app.craving.CravingToolsSource
import app.craving.ShiftFeaturedCravingTools
import app.ui.DateFormatter
import app.ui.action.DailyCheckInComponentViewModel
import app.ui.action.HeaderComponentViewModel
import app.ui.action.TickComponentViewModel
import component.ComponentItem
import app.usecase.NoParams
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
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Most constructor arguments go straight to HomeViewModel; only the use cases and context that
 * this class reads itself are kept as properties.
 */
class OpioidsHomeViewModel @Inject constructor(
    val dailyCheckInPromptUseCase: DailyCheckInPromptUseCase,
    private val shouldShowTakeMedicationPromptUseCase: ShouldShowTakeMedicationPromptUseCase,
    val updateLastEventUseCase: UpdateLastEventUseCase,
    val markMedicationTakenUseCase: MarkMedicationTakenUseCase,
    val checkInUseCase: DailyCheckInUseCase,
    private val getUserStagesUseCase: GetUserStagesUseCase,
    getIntentionUseCase: GetIntentionUseCase,
    dataStore: DataStore<Preferences>,
    analyticsService: AnalyticsTracker,
    shouldShowBellaVioUseCase: ShouldShowBellaVioUseCase,
    private val context: Context,
    appState: AppState,
    sharedPreferences: SharedPreferences,
    getNextAppointmentUseCase: GetNextAppointmentUseCase,
    getFeaturedCravingToolsUseCase: CravingToolsSource,
    shiftFeaturedCravingToolsUseCase: ShiftFeaturedCravingTools,
    getFeaturedToolboxUsageCountUseCase: CravingToolCountSource,
    openStepUseCase: OpenStepUseCase,
    saveUserActionUseCase: SaveUserActionUseCase,
    featureFlagProvider: FeatureFlagProvider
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

    private companion object {
        private const val NO_VALUE = 0
    }

    /**
     * Supplies the check-in slot of the combined stream. replay = 1 lets a later collector get the
     * last value. Because combine waits for every source to emit once, no home list is produced
     * until something emits here.
     */
    val eventFlow = MutableSharedFlow<Boolean>(replay = 1)

    init {
        // eventFlow is declared above this block, so it is already initialised when the component
        // stream is first built.
        createComponentsStream()
    }

    /**
     * A cold flow: every collect starts a fresh combine over the given flows, so each collector
     * gets its own pipeline.
     */
    private class ComponentsFlow(
        private val flows: Array<Flow<Any?>>,
        private val model: OpioidsHomeViewModel
    ) : Flow<List<ComponentItem>> {
        override suspend fun collect(collector: FlowCollector<List<ComponentItem>>) {

            // Reads values by index, so the array built in loadComponents must keep the same
            // order. A mismatch fails at the casts below, and a null in slot 2 or 3 fails the
            // Boolean cast.
            fun buildComponents(
                values: Array<Any?>
            ): List<ComponentItem> {
                with(model) {
                    // Values arrive in the order of the flows handed to this class
                    val nextAppointment = values[0] as Appointment?
                    val stagePair = values[1] as Pair<Stage, Step>?
                    val shouldShowMedicationTask = values[2] as Boolean
                    // Comes from eventFlow, the fourth flow in the array.
                    val shouldShowCheckInTask = values[3] as Boolean
                    val toolboxSection = values[4] as CravingToolboxToolsSection?
                    val intentionResult = values[5] as GetIntentionUseCase.GetIntentionResult
                    val bellaVioState = values[6] as ShouldShowBellaVioUseCase.BellaVioState

                    // An appointment on any day other than today is ignored here.
                    val hasNextAppointment =
                        nextAppointment != null && DateFormatter.isToday(nextAppointment.date)
                    // Set intention is offered only for an Empty result; review is offered only
                    // when a set intention's time has run out.
                    val shouldShowIntention = intentionResult == GetIntentionUseCase.GetIntentionResult.Empty
                    val shouldReviewIntention = isIntentionDueForReview(intentionResult)
                    // True when there is no appointment today but a step exists. The featured
                    // flags below, `!hasNextAppointment && !isMainComponentEmpty`, are therefore
                    // true only when there is neither an appointment today nor a step. For
                    // example, with no appointment and a step present, the step card gets true and
                    // the intention task gets false.
                    val isMainComponentEmpty = !hasNextAppointment && stagePair != null
                    val shouldShowBellaVio = bellaVioState == ShouldShowBellaVioUseCase.BellaVioState.ShownState

                    val homeComponents = arrayListOf<ComponentItem>().apply {

                        if (hasNextAppointment && nextAppointment != null) {
                            add(buildAppointmentCard(appointment = nextAppointment, featured = true))
                        }

                        if (stagePair != null) {
                            add(buildStepCard(stagePair.first, stagePair.second, isMainComponentEmpty))
                        }

                        // The set and review tasks are exclusive, so at most one intention task is
                        // added.
                        if (shouldShowIntention) {
                            add(buildSetIntentionTask(!hasNextAppointment && !isMainComponentEmpty))
                        } else if (shouldReviewIntention) {
                            add(buildReviewIntentionTask(!hasNextAppointment && !isMainComponentEmpty))
                        }

                        if (shouldShowBellaVio) {
                            // Fires on every rebuild while BellaVio is shown, not once per screen
                            // visit.
                            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.BellaVioHomePagePrompt, null)
                            // BellaVio is featured only when nothing above it could be: no
                            // appointment today, no step, and no intention task.
                            add(buildBellaVioTask(!hasNextAppointment && !isMainComponentEmpty && !shouldShowIntention && !shouldReviewIntention))
                        }

                        if (shouldShowCheckInTask) {
                            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.OpioidCheckInPromptDisplay, null)
                            add(DailyCheckInComponentViewModel(
                                title = context.getString(R.string.daily_check_in_opioids_title),
                                iconRes = R.drawable.ic_trigger,
                                onPrimaryAction = DailyCheckInYesClickHandler(model),
                                onSecondaryAction = DailyCheckInNoClickHandler(model)
                            ))
                        }

                        if (shouldShowMedicationTask) {
                            add(TickComponentViewModel(
                                titleRes = R.string.home_task_medication_caption_opioids,
                                onTick = CompleteHomeTaskHandler(model)
                            ))
                        }
                    }

                    // The header goes at index 0. After that insert, a size above 2 means at least
                    // two cards, so a second header goes after the first card. Example:
                    // appointment, step and check-in give header, appointment, second header,
                    // step, check-in.
                    if (homeComponents.isNotEmpty()) {
                        homeComponents.add(0, HeaderComponentViewModel(R.string.home_task_header_featured))
                        if (homeComponents.size > 2) {
                            homeComponents.add(2, HeaderComponentViewModel(R.string.home_task_header_secondary))
                        }
                    } else if (featureFlagProvider.isEnabled(FeatureFlag.TOOLKIT_HOME_PROMPT)) {
                        homeComponents.add(buildEmptyCard())
                    }
                    // The intention card and toolbox card are appended after the headers are
                    // placed, so they always sit at the end and can appear in a list with no
                    // header. When the intention is due for review, the card gets false and the
                    // review task is shown as well.
                    if (intentionResult is GetIntentionUseCase.GetIntentionResult.IntentionSet) {
                        homeComponents.add(
                            buildIntentionCard(
                                intentionResult.intention,
                                !shouldReviewIntention
                            )
                        )
                    }
                    if (toolboxSection != null) {
                        homeComponents.add(buildToolboxCard(toolboxSection))
                    }

                    return homeComponents
                }
            }

            // combine emits nothing until every flow has emitted once, and then it emits a rebuilt
            // list on each later emission from any of them.
            val componentsFlow = combine(*flows) { buildComponents(it) }
            componentsFlow.collect(collector)
        }
    }

    /**
     * The data store refresh runs in a coroutine that is not awaited, so the intention and
     * BellaVio reloads start before it finishes.
     */
    fun refreshHome() {
        viewModelScope.launch {
            dataStore.refreshHomeCoroutine(this@OpioidsHomeViewModel)
        }
        getIntentionFlow()
        getBellaVioFlow()
    }

    /**
     * Builds a new component stream first, then reloads the data that feeds it.
     */
    override fun refresh() {
        createComponentsStream()
        refreshHome()
    }

    override suspend fun loadComponents(): Flow<List<ComponentItem>> {
        // Each flow here fills a fixed slot in the array passed to ComponentsFlow.
        val shouldShowMedicationTaskFlow = shouldShowTakeMedicationPromptUseCase.get(NoParams)
        val nextAppointmentFlow = nextAppointmentFlow()
        // Pairs the filtered stages with the value read from the data store to pick the next stage
        // and step. StagePairLockComparator drops any emission it treats as equal to the previous
        // one, so unchanged pairs do not trigger a rebuild.
        val mainComponentFlow = CbtStageFilterFlow(getUserStagesUseCase.stages)
            .combine(DataStoreFlow(dataStore.data)) { stages, activeStageId ->
                CbtNextStepCoroutine(this@OpioidsHomeViewModel)(stages, activeStageId)
            }.distinctUntilChanged(StagePairLockComparator)
        // The array order is the index contract used by buildComponents: appointment 0, step 1,
        // medication 2, check-in 3, toolbox 4, intention 5, BellaVio 6.
        return ComponentsFlow(
            arrayOf(
                nextAppointmentFlow,
                mainComponentFlow,
                shouldShowMedicationTaskFlow,
                eventFlow,
                featuredCravingToolsFlow(),
                intentionChannel,
                bellaVioChannel
            ),
            this
        )
    }

    /**
     * The opioids home always allows the appointment banner.
     */
    override fun canShowAppointmentBanner() = true

    /**
     * Reloads the data behind the existing stream on resume without rebuilding the stream itself,
     * unlike refresh.
     */
    override fun onResume(owner: LifecycleOwner) {
        refreshHome()
    }
}
