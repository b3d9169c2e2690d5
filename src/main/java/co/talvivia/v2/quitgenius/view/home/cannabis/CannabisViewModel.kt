/*
 * Builds the cannabis home screen as one ordered card list by combining six sources: next
 * appointment, next CBT step, recent check-ins, featured craving tools, intention and BellaVio
 * state. Check-ins are fetched in a coroutine and pushed into a replaying shared flow, so each new
 * fetch makes the combined flow emit a rebuilt list. Calling refresh rebuilds the components
 * stream and then reloads the sources. Resuming only reloads them. Each emission lays out the task
 * cards first, with section headers, then the intention card, then the toolbox card.
 */
package co.talvivia.v2.quitgenius.view.home.cannabis

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.service.AnalyticsTracker
import appointment.GetNextAppointmentUseCase
import app.cannabis.DailyCheckInLauncher
import app.cannabis.HomePromptAction
import app.cannabis.NextCbtStepFlow
import app.cannabis.StageListFlow
import app.cannabis.StageStepPairEquality
import app.ui.action.DailyCheckInComponentViewModel
import app.ui.action.HeaderComponentViewModel
import app.taltatix.ShouldShowBellaVioUseCase
import app.checkin.GetAllCheckInsUseCase
import app.checkin.DailyCheckInUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.insights.CheckInEntry
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.util.customCombine
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import component.ComponentItem
import app.craving.CravingToolCountSource
import app.craving.CravingToolsSource
import app.craving.ShiftFeaturedCravingTools
import app.ui.DateFormatter
import app.ui.isSameDay
import app.ui.isToday
import app.ui.DateFormatter.today
import feature.flags.FeatureFlagProvider
import app.intention2.GetIntentionUseCase
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import app.user.usecase.SaveUserActionUseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Most dependencies are passed straight to HomeViewModel. This class keeps only the stages source,
 * the check-in source and the context for its own work.
 */
class CannabisViewModel @Inject constructor(
    private val getUserStagesUseCase: GetUserStagesUseCase,
    val checkInUseCase: DailyCheckInUseCase,
    analyticsService: AnalyticsTracker,
    private val getAllCheckInsUseCase: GetAllCheckInsUseCase,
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
    openStepUseCase: OpenStepUseCase,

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
    companion object {
        // Day offsets from today; the second one is the start of the loaded check-in history
        val checkInDateRange = Pair(-8, -1)
    }

    /**
     * With replay set to 1, the latest check-in list reaches collectors that subscribe after it
     * was emitted. Until the first fetch finishes, this source has emitted nothing.
     */
    private val componentsChannel = MutableSharedFlow<List<CheckInEntry>>(replay = 1)

    init {
        // The components stream is created at construction. refresh creates it again.
        createComponentsStream()
    }

    fun updateCheckInsFlow() {
        viewModelScope.launch {
            val today = Date()
            // With the second offset of -1, the history start is yesterday, counted from now.
            val startOfDailHistory = DateFormatter.addDays(today, checkInDateRange.second)
            val checkIns = getAllCheckInsUseCase.get(
                GetAllCheckInsUseCase.Params(
                    "cannabis",
                    today,
                    startOfDailHistory
                )
            )
            // The result of tryEmit is ignored, so an emission that is not accepted is dropped
            // silently.
            componentsChannel.tryEmit(checkIns)
        }

        // The intention and BellaVio reloads run right away, without waiting for the check-in
        // fetch launched above.
        getIntentionFlow()
        getBellaVioFlow()
    }

    override fun refresh() {
        // The stream is rebuilt before the reload, so the new data reaches the new stream.
        createComponentsStream()
        updateCheckInsFlow()
    }

    override suspend fun loadComponents(): Flow<List<ComponentItem>> {
        val appointmentFlow = nextAppointmentFlow()
        // The StageStepPairEquality comparison drops repeated step pairs that compare equal, so an
        // unchanged step does not trigger a rebuild.
        val stepFlow =
            NextCbtStepFlow(
                StageListFlow(getUserStagesUseCase.stages),
                this
            ).distinctUntilChanged(StageStepPairEquality)

        return customCombine(
            appointmentFlow,
            stepFlow,
            componentsChannel,
            featuredCravingToolsFlow(),
            intentionChannel,
            bellaVioChannel
        ) { appointment, step, checkIns: List<CheckInEntry>, cravingTools, intentionResult, showBellaVioState ->
            val cards = mutableListOf<ComponentItem>()

            // If the appointment or its date is null, the appointment chip is not shown.
            val showingAppointmentChip = appointment?.date?.isToday() ?: false
            val shouldSetIntention = intentionResult == GetIntentionUseCase.GetIntentionResult.Empty
            val shouldReviewIntention = isIntentionDueForReview(intentionResult)
            // The check-in prompt appears when no loaded check-in falls on today, including when
            // the list is empty.
            val shouldShowCheckIn = checkIns.none { checkIn ->
                checkIn.checkInDate.isSameDay(today())
            }
            val shouldShowBellaVio =
                showBellaVioState == ShouldShowBellaVioUseCase.BellaVioState.ShownState
            // An appointment today takes the featured place, so the step is then not featured.
            val shouldShowStep = !showingAppointmentChip && step != null

            if (appointment != null && showingAppointmentChip) {
                cards.add(buildAppointmentCard(appointment, true))
            }

            if (step != null) {
                // The step card is added whenever a step exists. shouldShowStep only decides
                // whether it is featured.
                cards.add(buildStepCard(step.first, step.second, shouldShowStep))
            }

            if (shouldSetIntention) {
                // The intention task is featured only when neither the appointment chip nor the
                // step is. For example, with an appointment today and no step, the flag is false.
                cards.add(buildSetIntentionTask(featured = !showingAppointmentChip && !shouldShowStep))
            } else if (shouldReviewIntention) {
                cards.add(buildReviewIntentionTask(featured = !showingAppointmentChip && !shouldShowStep))
            }

            if (shouldShowBellaVio) {
                // This event is logged on every emission that shows the prompt, not only the
                // first.
                analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.BellaVioHomePagePrompt)
                cards.add(
                    buildBellaVioTask(
                        featured =
                        !showingAppointmentChip && !shouldShowStep &&
                                !shouldSetIntention && !shouldReviewIntention
                    )
                )
            }

            if (shouldShowCheckIn) {
                // Like the BellaVio event, this one is logged on each emission that includes the
                // prompt.
                analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.CannabisCheckInPromptDisplay)
                cards.add(
                    DailyCheckInComponentViewModel(
                        context.getString(R.string.daily_check_in_cannabis_title),
                        R.drawable.ic_trigger,
                        HomePromptAction(this),
                        DailyCheckInLauncher(this)
                    )
                )
            }

            // Featured header goes first; the secondary header follows the first featured card
            if (cards.isNotEmpty()) {
                // Example: the list [step, intention task, check-in] becomes [featured header,
                // step, intention task, check-in].
                cards.add(0, HeaderComponentViewModel(R.string.home_task_header_featured))
                if (cards.size > 2) {
                    // Continuing the example, the size is 4, so a secondary header goes in at
                    // index 2, giving [featured header, step, secondary header, intention task,
                    // check-in]. A single card gives a size of 2, so no secondary header is added.
                    cards.add(2, HeaderComponentViewModel(R.string.home_task_header_secondary))
                }
            } else {
                // The empty card is added only when no task cards were built. The intention and
                // toolbox cards can still follow it.
                cards.add(buildEmptyCard())
            }

            if (intentionResult is GetIntentionUseCase.GetIntentionResult.IntentionSet) {
                // The second argument is false when the intention is due for review.
                cards.add(buildIntentionCard(intentionResult.intention, !shouldReviewIntention))
            }

            // The toolbox card is always last, and only when tools were loaded.
            cravingTools?.let { cards.add(buildToolboxCard(it)) }

            cards
        }
    }

    override fun canShowAppointmentBanner() = true

    override fun onResume(owner: LifecycleOwner) {
        // Unlike refresh, resuming reloads the data without rebuilding the components stream.
        updateCheckInsFlow()
    }

}
