/*
 * Builds the ordered list of components for the tobacco home screen by combining six flows into
 * one list: the next CBT stage and step, whether a quit date is set, whether a check-in can be
 * shown, featured craving tools, the user's intention and the BellaVio state. It passes its
 * dependencies to HomeViewModel and fills in the loadComponents hook. The init block builds the
 * component stream as soon as the view model exists. onResume and refresh reload the data feeding
 * that stream. The companion object turns a smoking check-in result into a HomeAction sent through
 * the base class.
 */
package co.talvivia.v2.quitgenius.view.home.tobacco

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.push.CheckInSmokingUseCase
import app.push.CheckInSmokingUseCase.CheckInResult
import app.service.AnalyticsTracker
import app.intention2.GetIntentionUseCase
import app.taltatix.ShouldShowBellaVioUseCase
import app.craving.CravingToolCountSource
import app.craving.CravingToolsSource
import app.craving.ShiftFeaturedCravingTools
import app.tobacco.home.CanCheckInCollector
import app.tobacco.home.DismissTobaccoHomeAction
import app.tobacco.home.NextCbtStepFlow
import app.tobacco.home.NextCbtStepFlow2
import app.tobacco.home.QuitDateSetFlow
import app.tobacco.home.QuitDateStatePostAction
import app.tobacco.home.RefreshTobaccoHomeAction
import app.tobacco.home.StageStepPairEquality
import app.tobacco.home.UnlockCheckInAction
import app.ui.action.DailyCheckInComponentViewModel
import app.ui.action.FeaturedComponentViewModel
import app.ui.action.HeaderComponentViewModel
import app.ui.action.LinkComponentViewModel
import app.usecase.journey.GetUserStagesUseCase
import app.usecase.journey.OpenStepUseCase
import app.user.usecase.SaveUserActionUseCase
import appointment.GetNextAppointmentUseCase
import component.ComponentItem
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel.HomeAction
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every constructor dependency is forwarded to HomeViewModel, and checkInSmokingUseCase, context
 * and appState are also kept as public properties so outside code can reach them.
 */
class TobaccoHomeViewModel @Inject constructor(
    private val getUserStagesUseCase: GetUserStagesUseCase,
    val checkInSmokingUseCase: CheckInSmokingUseCase,
    dataStore: DataStore<Preferences>,
    analyticsService: AnalyticsTracker,
    getIntentionUseCase: GetIntentionUseCase,
    shouldShowBellaVioUseCase: ShouldShowBellaVioUseCase,
    val context: Context,
    val appState: AppState,
    sharedPreferences: SharedPreferences,
    getNextAppointmentUseCase: GetNextAppointmentUseCase,
    getFeaturedCravingToolsUseCase: CravingToolsSource,
    shiftFeaturedCravingToolsUseCase: ShiftFeaturedCravingTools,
    getFeaturedToolboxUsageCountUseCase: CravingToolCountSource,
    openStepUseCase: OpenStepUseCase,
    saveUserActionUseCase: SaveUserActionUseCase,
    featureFlagProvider: FeatureFlagProvider,
) : HomeViewModel(
        appState = appState,
        sharedPreferences = sharedPreferences,
        getNextAppointmentUseCase = getNextAppointmentUseCase,
        getFeaturedCravingToolsUseCase = getFeaturedCravingToolsUseCase,
        shiftFeaturedCravingToolsUseCase = shiftFeaturedCravingToolsUseCase,
        getFeaturedToolboxUsageCountUseCase = getFeaturedToolboxUsageCountUseCase,
        openStepUseCase = openStepUseCase,
        getIntentionUseCase = getIntentionUseCase,
        saveUserActionUseCase = saveUserActionUseCase,
        dataStore = dataStore,
        analyticsService = analyticsService,
        featureFlagProvider = featureFlagProvider,
        context = context,
        shouldShowBellaVioUseCase = shouldShowBellaVioUseCase,
    ) {
    override fun canShowAppointmentBanner(): Boolean {
        // Appointment banners are not shown on the tobacco home
        return false
    }

    // Carries the canCheckIn value read at index 2 of the combine below. With replay 1, a
    // collector that starts later still gets the last value. combine emits nothing until every
    // source has emitted once, so no list appears until something is sent here.
    val uiEvents = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 0)

    // Builds the stream right away, so loadComponents is wired up before the first onResume pushes
    // data into it.
    init {
        createComponentsStream()
    }

    // Runs on every resume, so check-in availability, the intention and the BellaVio state are
    // fetched again each time the screen comes back. The stream itself is not rebuilt here.
    override fun onResume(owner: LifecycleOwner) {
        loadData()
    }

    // CanCheckInCollector gets this view model and the launched coroutine's scope, so its work is
    // cancelled when viewModelScope ends.
    fun loadData() {
        viewModelScope.launch {
            CanCheckInCollector(this@TobaccoHomeViewModel).invoke(this)
        }
        getIntentionFlow()
        getBellaVioFlow()
    }

    // Unlike onResume, this also rebuilds the component stream before loading data.
    override fun refresh() {
        createComponentsStream()
        loadData()
    }

    fun isPostQuitDate(): Boolean = appState.isPostQuitDate()

    // The order of the combine arguments fixes the indices used in the casts below, so adding or
    // moving a source means updating every flows[n] cast. StageStepPairEquality stops a repeated
    // stage and step pair from rebuilding the list.
    override suspend fun loadComponents(): Flow<List<ComponentItem>> = combine(
        NextCbtStepFlow2(NextCbtStepFlow(getUserStagesUseCase.stages), this)
            .distinctUntilChanged(StageStepPairEquality),
        flow(QuitDateSetFlow(this)),
        uiEvents,
        featuredCravingToolsFlow(),
        intentionChannel,
        bellaVioChannel,
    ) { flows ->
        val nextStepState = flows[0] as Pair<Stage, Step>?
        val quitDateSet = flows[1] as Boolean
        val canCheckIn = flows[2] as Boolean
        val featuredTools = flows[3] as CravingToolboxToolsSection?
        val intentionData = flows[4] as GetIntentionUseCase.GetIntentionResult?
        val bellaVioState = flows[5] as ShouldShowBellaVioUseCase.BellaVioState?
        mutableListOf<ComponentItem>().apply {
            // The step card is featured only when a quit date is set and a next step exists. Each
            // later task can be featured only when this flag is false.
            val showFeaturedBanner = quitDateSet && nextStepState != null
            val isEmptyIntentionFlow = intentionData == GetIntentionUseCase.GetIntentionResult.Empty
            val shouldReviewIntention = isIntentionDueForReview(intentionData)
            val isBellaVioActive = bellaVioState == ShouldShowBellaVioUseCase.BellaVioState.ShownState

            // Tasks are added first, then headers are inserted. The featured header goes at index
            // 0, and the secondary header goes at index 2 only when there are at least two tasks.
            // For example, three tasks give [featured header, task1, secondary header, task2,
            // task3].
            if (!quitDateSet) {
                val buttonText = context.getString(R.string.start)
                add(
                    FeaturedComponentViewModel(
                        title = context.getString(R.string.set_quit_date_title),
                        caption = context.getString(R.string.set_quit_date_subtitle),
                        icon = R.drawable.ic_target,
                        backgroundColorId = R.color.background_teagreen,
                        action = buttonText to DismissTobaccoHomeAction(this@TobaccoHomeViewModel),
                    ),
                )
            }
            if (nextStepState != null) {
                add(buildStepCard(nextStepState.first, nextStepState.second, featured = showFeaturedBanner))
            }
            // The set-intention and review-intention tasks are mutually exclusive. The task is
            // featured only when the step card is not and a quit date is set. For example,
            // quitDateSet true with no next step gives featured = true.
            if (isEmptyIntentionFlow) {
                add(
                    buildSetIntentionTask(
                        featured = !showFeaturedBanner && quitDateSet,
                    ),
                )
            } else if (shouldReviewIntention) {
                add(
                    buildReviewIntentionTask(!showFeaturedBanner && quitDateSet),
                )
            }
            // The prompt event is logged each time the combine recomputes while BellaVio is
            // active, not once per screen. The task is featured only when no step card is featured
            // and neither intention task is present.
            if (isBellaVioActive) {
                analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.BellaVioHomePagePrompt, null)
                add(
                    buildBellaVioTask(featured = !showFeaturedBanner && !isEmptyIntentionFlow && !shouldReviewIntention),
                )
            }
            // After the quit date, a daily check-in card may appear. Before it, a link to log
            // usage appears instead.
            if (isPostQuitDate()) {
                if (canCheckIn) {
                    analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.TobaccoCheckInPromptDisplay, null)
                    val daySinceQuitDate = appState.getTimeFromQuitDate().days
                    val checkInPeriod = appState.userInfo.checkInPeriod
                    // This is true only when at least 25 days have passed since the quit date and
                    // a check-in period exists. For example, day 24 gives false, which selects one
                    // of the "today" titles.
                    val thirtyDaysOrMorePostQuitDate = daySinceQuitDate >= 25 && checkInPeriod != null
                    // Smokeless is checked before vaping, so a user flagged for both sees the
                    // tobacco wording. When neither smokeless nor vaping applies, the smoking
                    // wording is used.
                    val checkInPromptTitleRes =
                        when {
                            thirtyDaysOrMorePostQuitDate &&
                                isSmokelessQuitting() -> R.string.did_you_use_tobacco_in_the_past
                            thirtyDaysOrMorePostQuitDate &&
                                isVapingQuitting() -> R.string.did_you_vape_in_the_past
                            thirtyDaysOrMorePostQuitDate &&
                                !isVapingQuitting() -> R.string.did_you_smoke_in_the_past
                            !thirtyDaysOrMorePostQuitDate &&
                                isSmokelessQuitting() -> R.string.did_you_use_tobacco
                            !thirtyDaysOrMorePostQuitDate &&
                                isVapingQuitting() -> R.string.did_you_vape_today
                            else -> R.string.did_you_smoke_today
                        }

                    // checkInPeriod is passed as the format argument for whichever title was
                    // picked.
                    add(
                        DailyCheckInComponentViewModel(
                            title = context.getString(checkInPromptTitleRes, checkInPeriod),
                            iconRes = R.drawable.ic_trigger,
                            onPrimaryAction = UnlockCheckInAction(this@TobaccoHomeViewModel),
                            onSecondaryAction = RefreshTobaccoHomeAction(this@TobaccoHomeViewModel),
                        ),
                    )
                }
            } else {
                // The same precedence as above applies: smokeless, then vaping, then cigarettes.
                // The caption is the cigarettes subtitle in all three cases.
                val stringRes =
                    when {
                        isSmokelessQuitting() -> R.string.component_log_tobacco_sessions_title
                        isVapingQuitting() -> R.string.component_log_vape_title
                        else -> R.string.component_log_cigarettes_title
                    }
                val title = context.getString(stringRes)
                add(
                    LinkComponentViewModel(
                        title = title,
                        caption = context.getString(R.string.component_log_cigarettes_subtitle),
                        icon = R.drawable.ic_trigger,
                        backgroundColorId = R.color.background_mistblue,
                        onLinkClick = QuitDateStatePostAction(this@TobaccoHomeViewModel),
                    ),
                )
            }

            // Headers are only added when there are task components
            if (isNotEmpty()) {
                // Add the header
                add(0, HeaderComponentViewModel(R.string.home_task_header_featured))

                // Add the secondary header
                if (size > 2) add(2, HeaderComponentViewModel(R.string.home_task_header_secondary))
            } else {
                // Only show the prompt if the toolkit prompt feature flag is enabled
                if (featureFlagProvider.isEnabled(FeatureFlag.TOOLKIT_HOME_PROMPT)) {
                    // This runs only when no task was added and the toolkit prompt flag is on. No
                    // headers are added around this card.
                    add(buildEmptyCard())
                }
            }

            (intentionData as? GetIntentionUseCase.GetIntentionResult.IntentionSet)?.let { intentionVM ->
                // Intentions card if Found
                add(buildIntentionCard(intentionVM.intention, !shouldReviewIntention))
            }

            // The toolbox card, like the intention card before it, goes after the header
            // insertion, so neither one shifts the header positions.
            featuredTools?.let {
                add(buildToolboxCard(it))
            }
        }
    }

    // Smokeless wording needs both the user's smokeless setting and the SOCO_SMOKELESS flag. With
    // the flag off, a smokeless user falls through to the vaping or smoking checks.
    fun isSmokelessQuitting() = appState.getUserInfo().isQuittingSmokeless && featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)

    // Vaping depends only on user info and has no feature flag.
    fun isVapingQuitting() = appState.getUserInfo().isQuittingVaping

    companion object {
        @JvmStatic
        fun handleCheckInEvent(tobaccoHomeViewModel: TobaccoHomeViewModel, result: CheckInResult) {
            // Each CheckInResult maps to exactly one HomeAction.
            when (result) {
                CheckInResult.Done -> {
                    // Done is the only result whose action carries data: the current
                    // post-quit-date state.
                    tobaccoHomeViewModel.sendEvent(HomeAction.ObnoVo(tobaccoHomeViewModel.isPostQuitDate()))
                }
                CheckInResult.NotEligible -> {
                    tobaccoHomeViewModel.sendEvent(HomeAction.PostQuitNoAnswer)
                }
                CheckInResult.ShowCheckIn -> {
                    tobaccoHomeViewModel.sendEvent(HomeAction.PostQuit28Days)
                }
                CheckInResult.ShowEndOfProgram -> tobaccoHomeViewModel.sendEvent(HomeAction.PostQuit84Days)
            }
        }
    }
}
