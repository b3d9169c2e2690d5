/*
 * Drives the home screen: subclasses supply the card list through loadComponents, and
 * createComponentsStream collects it, moving the view state from Loading to Loaded or Empty and
 * posting each non-empty list to componentsState. The build methods turn appointments, intentions,
 * journey steps and craving tools into featured or link cards whose clicks log analytics and send
 * HomeAction events through sendEvent. nextAppointmentFlow, featuredCravingToolsFlow and the
 * replaying intentionChannel and bellaVioChannel are sources of card data. The profile tooltip
 * flag is read from DataStore after each non-empty load and written back as false once dismissed.
 * Splash events from AppEvents pass only while userActionFlow is true.
 */
package co.talvivia.v2.quitgenius.view.home.shared

import app.service.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import appointment.GetNextAppointmentUseCase
import appointment.PractitionerLabelMapper
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.ui.action.ActiveIntentionComponentViewModel
import app.ui.action.BulletCarouselComponentViewModel
import cards.CarouselItemComponentViewModel
import app.ui.action.FeaturedComponentViewModel
import app.ui.action.LinkComponentViewModel
import app.taltatix.ShouldShowBellaVioUseCase
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import co.talvivia.v2.quitgenius.model.intention.Intention
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import component.ComponentItem
import components.ComponentsSource
import app.ui.DateFormatter
import app.callbacks2.extractValue
import app.callbacks2.hasValue
import app.callbacks2.isSplashEvent
import app.callbacks2.pairWithVisibility
import app.callbacks2.ReportExceptionHandler
import app.callbacks2.isVisible
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import app.intention2.GetIntentionUseCase
import app.usecase.journey.OpenStepUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger
import app.preferences.PreferenceKeys
import app.craving.CravingToolCountSource
import app.craving.CravingToolsSource
import app.craving.ShiftFeaturedCravingTools
import app.usecase.NoParams
import app.user.usecase.SaveUserActionUseCase
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Subclasses decide which cards appear through loadComponents and whether the appointment banner
 * may show through canShowAppointmentBanner; card building, view state and tooltip handling are
 * shared here.
 */
abstract class HomeViewModel(
    appState: AppState,
    private val sharedPreferences: SharedPreferences,
    private val getNextAppointmentUseCase: GetNextAppointmentUseCase,
    private val getFeaturedCravingToolsUseCase: CravingToolsSource,
    val shiftFeaturedCravingToolsUseCase: ShiftFeaturedCravingTools,
    val getFeaturedToolboxUsageCountUseCase: CravingToolCountSource,
    private val openStepUseCase: OpenStepUseCase,
    private val getIntentionUseCase: GetIntentionUseCase,
    private val saveUserActionUseCase: SaveUserActionUseCase,
    val dataStore: DataStore<Preferences>,
    val analyticsService: AnalyticsTracker,
    val featureFlagProvider: FeatureFlagProvider,
    private val context: Context,
    private val shouldShowBellaVioUseCase: ShouldShowBellaVioUseCase,
) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver, ComponentsSource {

    /**
     * Events delivered to the screen through sendEvent; the data classes carry the id, date,
     * content or item the destination needs, while the objects are plain signals.
     */
    sealed class HomeAction : ViewModelEvent {
        data class AppointmentDetail(val appointmentId: Int) : HomeAction()
        data class WaitingRoom(val appointmentId: Int) : HomeAction()
        data class CheckInInput(val startedFrom: String) : HomeAction()
        data class CheckIn(val date: Date) : HomeAction()
        data class CheckInConfirmation(val content: DailyCheckInContent, val abstained: Boolean) : HomeAction()
        data class ObnoVo(val value: Boolean) : HomeAction()
        object SetQuitDateFlow : HomeAction()
        object Insights : HomeAction()
        object PostQuitNoAnswer : HomeAction()
        object PostQuit28Days : HomeAction()
        object PostQuit84Days : HomeAction()
        object OnboardingAppointment : HomeAction()
        object PelnoVel : HomeAction()
        object TaskCompleted : HomeAction()
        data class DailyCheckIn(val content: DailyCheckInContent, val shiftPrompt: Boolean) :
            HomeAction()

        object OpenCheckIn : HomeAction()
        object OpenProgress : HomeAction()
        object OpenJourney : HomeAction()
        /**
         * Prompt is a plain class rather than an object or data class, so two instances are never
         * equal; each one carries the same fixed source label.
         */
        class Prompt : HomeAction() {
            val source = "HomePrompt"
        }
        data class PromptResponse(val shiftPrompt: Boolean) : HomeAction()
        object Library : HomeAction()
        data class CravingTool(val tool: co.talvivia.v2.quitgenius.model.craving.CravingTool, val position: Int) : HomeAction()
        object OpenSettings : HomeAction()
        object OpenNotifications : HomeAction()
        object OpenMessages : HomeAction()
        object NewIntention : HomeAction()
        object ReviewIntentions : HomeAction()
        object OpenToolbox : HomeAction()
        object Profile : HomeAction()
        data class ShowTooltip(val position: Int) : HomeAction()
        /** A message (string resource) that another screen sent through AppEvents. */
        data class IntSelected(val value: Int) : HomeAction()
        data class IntentionFromDate(val date: Date) : HomeAction()
        data class EditIntention(val intention: Intention) : HomeAction()
        object BellaVio : HomeAction()
        object OpenSupport : HomeAction()
        object Appointments : HomeAction()
    }

    /**
     * Holds the running component collection so createComponentsStream and onCleared can cancel
     * it; at most one collection runs at a time.
     */
    private var refreshJob: Job? = null
    /**
     * Holds the BellaVio collector so getBellaVioFlow can cancel the previous one before starting
     * another.
     */
    private var bellaVioJob: Job? = null
    private val appointmentFormatter = PractitionerLabelMapper()
    /**
     * Bridges the coroutine userActionFlow into Rx so it can be combined with AppEvents in init;
     * as a PublishRelay it keeps no value for subscribers that arrive later.
     */
    private val visibilitySubject: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Holds the last non-empty component list; an empty load changes only the view state, so the
     * previous list stays here.
     */
    val componentsState = MutableLiveData<List<ComponentItem>>()
    /**
     * Set by nextAppointmentFlow; true only when the subclass allows the banner and the next
     * appointment is both unseen and within the cutoff.
     */
    val hasUpcomingAppointment = ObservableBoolean(false)
    /**
     * replay = 1 keeps the latest intention result, so a collector that starts after
     * getIntentionFlow has run still receives it.
     */
    val intentionChannel = MutableSharedFlow<GetIntentionUseCase.GetIntentionResult>(replay = 1)
    val bellaVioChannel = MutableSharedFlow<ShouldShowBellaVioUseCase.BellaVioState>(replay = 1)
    /**
     * Set from DataStore after each non-empty load and cleared by dismissProfileTooltip; other
     * code reads it through tooltipVisibleState.
     */
    internal val _profileTooltipState = MutableStateFlow(false)
    val tooltipVisibleState: StateFlow<Boolean> = _profileTooltipState.asStateFlow()
    /**
     * True while the screen is shown to the user; it gates the splash events below.
     */
    val userActionFlow = MutableStateFlow(false)
    /**
     * Falls back to the literal greeting word when the user has no name.
     */
    val userName = appState.userInfo.name ?: "there"
    val showSettingsButton = true


    init {

        // Starts in Loading so the screen shows progress until the first loadComponents emission
        // sets Loaded or Empty.
        setState(BaseViewModel2.ViewState.Loading)

        // Forwards every visibility value into the relay, including the StateFlow's initial false.
        viewModelScope.launch { userActionFlow.collect { visibilitySubject.accept(it) } }

        // combineLatest pairs each splash event with the latest visibility value; pairs that have
        // a value and are visible are reduced to that value and passed to OnIntSelectedAction, and
        // errors go to ReportExceptionHandler. The subscription is kept in disposables.
        disposables.add(
            AppEvents.getEvents()
                .filter(isSplashEvent)
                .let { Observable.combineLatest(it, visibilitySubject, pairWithVisibility) }
                .filter(hasValue)
                .filter(isVisible)
                .map(extractValue)
                .subscribe(
                    OnIntSelectedAction(this@HomeViewModel),
                    ReportExceptionHandler(Logger)
                )
        )
    }


    /**
     * Restarts the component collection; any collection already running is cancelled first.
     */
    override fun reload() {
        createComponentsStream()
    }

    /**
     * Called by the screen to build the components again; subclasses also reload their data.
     */
    open fun refresh() = reload()

    /**
     * Declared final so subclasses cannot skip cancelling the component collection before the base
     * cleanup runs.
     */
    final override fun onCleared() {
        refreshJob?.cancel()
        super.onCleared()
    }

    /**
     * Each emitted list replaces the screen's components; an empty list switches the state to
     * Empty instead.
     */
    abstract suspend fun loadComponents(): Flow<List<ComponentItem>>
    /**
     * Consulted by nextAppointmentFlow when it decides hasUpcomingAppointment.
     */
    abstract fun canShowAppointmentBanner(): Boolean

    fun buildEmptyCard(): ComponentItem {
        return FeaturedComponentViewModel(
            title = context.getString(R.string.home_empty_title),
            caption = context.getString(R.string.home_empty_content),
            icon = R.drawable.ic_trophy
        )
    }

    /**
     * The featured form puts the action on a Start button, while the link form makes the whole
     * card clickable; both send HomeAction.BellaVio.
     */
    fun buildBellaVioTask(featured: Boolean): ComponentItem {
        val color = R.color.background_mistblue
        return if (featured) {
            FeaturedComponentViewModel(
                title = context.getString(R.string.care_update_home_task_title),
                caption = context.getString(R.string.care_update_home_task_caption),
                icon = R.drawable.ic_people,
                backgroundColorId = color,
                action = context.getString(R.string.start) to { sendEvent(HomeAction.BellaVio) }
            )
        } else {
            LinkComponentViewModel(
                title = context.getString(R.string.care_update_home_task_title),
                caption = context.getString(R.string.care_update_home_task_caption),
                icon = R.drawable.ic_people,
                backgroundColorId = color
            ) {
                sendEvent(HomeAction.BellaVio)
            }
        }
    }

    /**
     * Wraps the intention name in quotes and appends its formatted end. With withEdit false,
     * onEditClick is null and the card gets no edit handler; otherwise tapping edit logs
     * EditIntentionClicked and sends EditIntention with this intention.
     */
    fun buildIntentionCard(intention: Intention, withEdit: Boolean): ComponentItem {
        return ActiveIntentionComponentViewModel(
            title = "\"${intention.intentionName}\"",
            caption = "${context.getString(R.string.my_intention_until)} ${intention.asFormattedString()}",
            onEditClick = if (withEdit) {
                {
                    analyticsService.logEventName(
                        event = AnalyticsTracker.AnalyticsEvent.EditIntentionClicked,
                        data = null
                    )

                    sendEvent(
                        HomeAction.EditIntention(
                            intention
                        )
                    )
                }
            } else null
        )
    }

    /**
     * Each call logs UpcomingAppointmentDisplay, even when the same appointment is built into a
     * card again.
     */
    fun buildAppointmentCard(appointment: Appointment, featured: Boolean): ComponentItem {
        analyticsService.logEventName(
            event = AnalyticsTracker.AnalyticsEvent.UpcomingAppointmentDisplay,
            data = null
        )

        // Milliseconds until the call, negative once it has started. At 5 minutes away (300_000)
        // the title shows the formatted duration and join is offered; at 30 seconds (30_000), or
        // after the start, the title is the now string.
        val timeLeft = appointment.date.time - Date().time
        val title = if (timeLeft >= 60_000L) {
            context.getString(
                R.string.appointment_call_in,
                DateFormatter.formatDuration(timeLeft)
            )
        } else {
            context.getString(R.string.appointment_now)
        }

        // Joining is only offered when the call starts in less than six minutes
        val joinAction: Pair<String, () -> Unit>? = if (timeLeft < 360_000L) {
            context.getString(R.string.appointment_join) to {
                analyticsService.logEventName(
                    event = AnalyticsTracker.AnalyticsEvent.JoinAppointment,
                    data = null
                )

                sendEvent(
                    HomeAction.WaitingRoom(
                        appointment.id
                    )
                )
            }
        } else null
        // Always built, so every appointment card can open the details.
        val detailsAction: Pair<String, () -> Unit> = context.getString(R.string.view_details) to {
            analyticsService.logEventName(
                event = AnalyticsTracker.AnalyticsEvent.AppointmentDetails,
                data = null
            )

            sendEvent(
                HomeAction.AppointmentDetail(appointment.id)
            )
        }

        // The featured card shows join as the main button only when it is available, with details
        // as the second button.
        if (featured) {
            return FeaturedComponentViewModel(
                title = title,
                caption = context.getString(
                    R.string.appointment_with,
                    appointmentFormatter.describePractitioner(appointment)
                ),
                icon = R.drawable.ic_phone,
                backgroundColorId = R.color.background_teagreen,
                action = joinAction,
                secondAction = detailsAction
            )
        } else {
            return LinkComponentViewModel(
                title = title,
                caption = context.getString(
                    R.string.appointment_with,
                    appointmentFormatter.describePractitioner(appointment)
                ),
                icon = R.drawable.ic_phone,
                backgroundColorId = R.color.background_teagreen,
            ) {
                // The link card has a single click target: join when the call is under six minutes
                // away, otherwise the details.
                joinAction?.second?.invoke() ?: detailsAction.second.invoke()
            }
        }
    }

    fun buildReviewIntentionTask(featured: Boolean): ComponentItem {
        val color = R.color.background_lightpunchpink

        return if (featured) {
            FeaturedComponentViewModel(
                title = context.getString(R.string.home_task_review_an_intention),
                caption = context.getString(R.string.home_task_review_an_intention_caption),
                icon = R.drawable.ic_care,
                backgroundColorId = color,
                action = context.getString(R.string.start) to { sendEvent(HomeAction.ReviewIntentions) }
            )
        } else {
            LinkComponentViewModel(
                title = context.getString(R.string.home_task_review_an_intention),
                caption = context.getString(R.string.home_task_review_an_intention_caption),
                icon = R.drawable.ic_care,
                backgroundColorId = color
            ) {
                sendEvent(HomeAction.ReviewIntentions)
            }
        }
    }
    fun buildSetIntentionTask(featured: Boolean): ComponentItem {
        val color = R.color.background_lightpunchpink

        return if (featured) {
            FeaturedComponentViewModel(
                title = context.getString(R.string.home_task_set_an_intention),
                caption = context.getString(R.string.home_task_set_an_intention_caption),
                icon = R.drawable.ic_care,
                backgroundColorId = color,
                action = context.getString(R.string.start) to { sendEvent(HomeAction.NewIntention) }
            )
        } else {
            LinkComponentViewModel(
                title = context.getString(R.string.home_task_set_an_intention),
                caption = context.getString(R.string.home_task_set_an_intention_caption),
                icon = R.drawable.ic_care,
                backgroundColorId = color
            ) {
                sendEvent(HomeAction.NewIntention)
            }
        }
    }

    /**
     * Subtitle choice: a step that is both guided and an exercise gets the mixed string with its
     * minutes, a guided-only step gets the guided string with minutes, and any other step gets the
     * exercise title with no duration.
     */
    fun buildStepCard(stage: Stage, step: Step, featured: Boolean): ComponentItem {
        val subtitle = when {
            step.isGuidedSession && step.isExercise ->
                context.getString(R.string.exercise_mixed_session_with_duration, step.minutesToComplete)

            step.isGuidedSession ->
                context.getString(R.string.exercise_guided_session_with_duration, step.minutesToComplete)

            else -> context.getString(R.string.cardExerciseTitle)
        }

        return if (featured) {
            FeaturedComponentViewModel(
                title = step.title,
                caption = subtitle,
                action = context.getString(R.string.start) to {
                    openStepUseCase.openStep(
                        OpenStepUseCase.Params(context, stage, step, false)
                    )
                },
                secondAction = null
            ).apply {
                // The image comes from the stage, so every step card shows its stage's image in
                // both forms.
                imageUrl = stage.imageUrl
            }
        } else {
            LinkComponentViewModel(
                title = step.title,
                caption = subtitle,
            ) {
                openStepUseCase.openStep(
                    OpenStepUseCase.Params(context, stage, step, false)
                )
            }.apply {
                imageUrl = stage.imageUrl
            }
        }
    }

    /**
     * Each tool becomes a carousel item whose caption combines the capitalised type with the
     * length divided by 60 and rounded. A type of breathing becomes Breathing, and a length of 150
     * gives 2.5, which roundToInt turns into 3.
     */
    fun buildToolboxCard(toolbox: CravingToolboxToolsSection): ComponentItem {
        val items = toolbox.items.map { item ->
            val index = toolbox.items.indexOf(item)
            CarouselItemComponentViewModel(
                item.title,
                context.getString(
                    R.string.featured_toolbox_caption,
                    item.type.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                    (item.length / 60.0f).roundToInt()
                ),
                context.getString(R.string.start),
                item.imageName?.let {
                    // Resolves the image name to a drawable id; a null name gives 0, and
                    // getIdentifier also returns 0 when no drawable has that name.
                    context.resources.getIdentifier(it, "drawable", context.packageName)
                } ?: 0,
                null,
                ContextCompat.getColor(context, R.color.palette_white_transparent),
                0.0f
            ) {
                // A click sends the tool with its position, logs the technique and index, records
                // a user action and then shifts the featured tools by that index in the
                // background.
                sendEvent(
                    HomeAction.CravingTool(
                        item,
                        index
                    )
                )

                analyticsService.logEventName(
                    event = AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueStarted,
                    data = mapOf("Technique" to item.technique, "PromptIndex" to index)
                )

                onActionCompleted()

                viewModelScope.launch {
                    shiftFeaturedCravingToolsUseCase.get(index)
                }
            }
        }

        // Swiping between items logs a swipe event; View all logs its own event and sends Library.
        return BulletCarouselComponentViewModel(
            title = toolbox.title,
            actionLabel = context.getString(R.string.view_all),
            captionUpdate = {
                analyticsService.logEventName(
                    event = AnalyticsTracker.AnalyticsEvent.ToolboxTecnhiquePromptSwiped,
                    data = null
                )
            },
            action = {
                analyticsService.logEventName(
                    event = AnalyticsTracker.AnalyticsEvent.ToolboxTecnhiquePromptViewAllPressed,
                    data = null
                )

                sendEvent(HomeAction.Library)
            },
            items = items
        )
    }

    /**
     * True only when intentions are enabled, an intention is set and its end moment has been
     * reached.
     */
    fun isIntentionDueForReview(intentionResult: GetIntentionUseCase.GetIntentionResult?): Boolean {
        // Check if the feature is enabled
        if (!featureFlagProvider.isEnabled(FeatureFlag.INTENTIONS))
            return false

        // Disabled, failed or null results are never due for review.
        if (intentionResult !is GetIntentionUseCase.GetIntentionResult.IntentionSet)
            return false

        // Calculate the end date of the intention
        val endDateCalendar = Calendar.getInstance()
        // The end is the start of the creation day plus duration days: an intention created at
        // 15:00 with duration 7 becomes due at 00:00 seven days later, and the boundary itself
        // already counts as due.
        endDateCalendar.time = intentionResult.intention.dateCreated
        endDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        endDateCalendar.set(Calendar.MINUTE, 0)
        endDateCalendar.set(Calendar.SECOND, 0)
        endDateCalendar.add(Calendar.DAY_OF_YEAR, intentionResult.intention.duration)

        // Compare with current date
        return endDateCalendar.time <= Calendar.getInstance().time
    }


    /**
     * Cold flow: each collection checks TOOLKIT_HOME_PROMPT again and fetches a fresh section,
     * emitting exactly one value, which is null when the flag is off.
     */
    fun featuredCravingToolsFlow(): Flow<CravingToolboxToolsSection?> {
        return flow {
            if (!featureFlagProvider.isEnabled(FeatureFlag.TOOLKIT_HOME_PROMPT)) {
                emit(null)
                return@flow
            }

            val section = getFeaturedCravingToolsUseCase.get(NoParams)
            emit(section)
        }
    }

    /**
     * Launches a single fetch whose result lands in intentionChannel rather than being returned;
     * Disabled is emitted when INTENTIONS is off.
     */
    fun getIntentionFlow() {
        viewModelScope.launch {
            if (!featureFlagProvider.isEnabled(FeatureFlag.INTENTIONS)) {
                intentionChannel.tryEmit(GetIntentionUseCase.GetIntentionResult.Disabled)
                return@launch
            }

            intentionChannel.tryEmit(getIntentionUseCase.get(true))
        }
    }

    fun getBellaVioFlow() {
        bellaVioJob?.cancel()
        bellaVioJob = viewModelScope.launch {
            // Each call replaces the previous collector, so every state is forwarded once into
            // the channel.
            shouldShowBellaVioUseCase.get(NoParams)
                .collect { bellaVioState ->
                    bellaVioChannel.tryEmit(bellaVioState)
                }
        }
    }

    /**
     * Emits null at once so the consumer has a value before the fetch finishes; if there is no
     * appointment, the flow completes after that null.
     */
    fun nextAppointmentFlow(): Flow<Appointment?> {
        return flow {
            emit(null)

            val appointment = getNextAppointmentUseCase.get(
                params = NoParams
            )

            // The cutoff for the banner is DateFormatter.addDays applied to now with 3; an appointment
            // dated after it still emits below but does not raise the banner flag.
            val latestDate = DateFormatter.addDays(Date(), 3)
            // -1 means no appointment was recorded as seen. For an appointment with id 5 two days
            // away and a stored id of 3, isUnseen is true; a stored 5, or a date after the cutoff,
            // makes it false.
            val lastSeenId = sharedPreferences.getInt("seenAppointment", -1)
            val isUnseen = appointment != null &&
                !appointment.date.after(latestDate) &&
                appointment.id != lastSeenId
            hasUpcomingAppointment.set(canShowAppointmentBanner() && isUnseen)

            // The same appointment is emitted again every 10 seconds
            while (appointment != null) {
                emit(appointment)
                delay(10_000L)
            }
        }
    }
    /**
     * Saves a user action in viewModelScope without waiting for the result.
     */
    fun onActionCompleted() {
        viewModelScope.launch {
            saveUserActionUseCase.get(NoParams)
        }
    }

    /**
     * Left open for subclasses; the other lifecycle callbacks are final and empty.
     */
    override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onCreate(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) {
    }

    final override fun onDestroy(owner: LifecycleOwner) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Cancelling first makes a reload replace the stream feeding componentsState instead of adding
     * a second one.
     */
    fun createComponentsStream() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            loadComponents().collect {
                if (it.isNotEmpty()) {
                    setState(BaseViewModel2.ViewState.Loaded)
                    // Reads the tooltip flag in its own coroutine so collection is not held up; a
                    // key never written counts as true, so the tooltip shows until it is
                    // dismissed.
                    viewModelScope.launch {
                        _profileTooltipState.value =
                            dataStore.data.first()[PreferenceKeys.profileTooltipVisibleKey] ?: true
                    }
                    // postValue is used because LiveData accepts it from any thread.
                    componentsState.postValue(it)
                } else {
                    // The previous list is left in componentsState.
                    setState(BaseViewModel2.ViewState.Empty)
                }
            }

        }
    }

    fun dismissProfileTooltip() {
        // Retries compareAndSet until the value it read is swapped for false, so the flag ends
        // false even if another writer changed it between the read and the set.
        var currentState: Boolean
        do {
            currentState = _profileTooltipState.value
        } while (!_profileTooltipState.compareAndSet(currentState, false))

        // Track event
        analyticsService.logEventFromPage(
            AnalyticsTracker.AnalyticsEvent.TooltipDismissed,
            AnalyticsTracker.AnalyticsPage.Home
        )

        // Persists the dismissal, so later loads read false from DataStore and keep the tooltip
        // hidden.
        viewModelScope.launch {
            dataStore.edit { settings ->
                settings[PreferenceKeys.profileTooltipVisibleKey] = false
            }
        }
    }

    /**
     * A click on the profile first dismisses the tooltip if it is visible, then always sends
     * Profile.
     */
    fun onProfileClick(view: View) {
        if (tooltipVisibleState.value) {
            dismissProfileTooltip()
        }
        sendEvent(HomeAction.Profile)
    }



}
