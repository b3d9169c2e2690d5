/*
 * Drives the main screen: it turns user, data store, network and announcement data into ViewState
 * events for the screen, and passes deep links and push-open tracking to helpers. The init block
 * starts the long-running collectors once: tab setup from the user flow, the splash counter, the
 * chat badge, the network status and the announcement. As a lifecycle observer, only onResume does
 * work, and only for a logged-in user: it records a last-seen event, restarts the chat badge
 * collector if it has stopped, and runs the queued flows. Coroutines run in viewModelScope, and Rx
 * subscriptions go into the base class's disposables.
 */
package co.talvivia.v2.quitgenius.view.main

import app.user.usecase.AddLastEventRecordUseCase
import app.user.usecase.GetUserUseCase
import app.user.usecase.UpdateUserAddictionSelectedUseCase
import app.service.AnalyticsTracker
import android.annotation.SuppressLint
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.push.AnnouncementConfigUseCase
import app.mainui.incrementSplashCounter as incrementStoredSplashCounter
import app.mainui.markAnnouncementSeen as storeAnnouncementSeen
import app.mainui.setSelectedAddiction as updateSelectedAddiction
import app.mainui.trackIterableAnalytics as trackIterableAnalyticsFromJson
import app.mainui.IterablePushOpenTracker
import app.mainui.checkInBadgeData
import app.mainui.isAnnouncementUnseen
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.taltatix.ShouldShowBellaVioUseCase
import app.repository.ChatMessageRepository
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.User
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.usecase.journey.ShowQuitDateConfirmationUseCase
import app.usecase.journey.ShowQuitDatePreparationUseCase
import logging.Logger
import app.download.NetworkMonitor
import app.notification.NotificationStatusChecker
import push.DeepLinkUseCase
import push.IterableTrackingUseCase
import usecase.subscription.ShowUpgradePageUseCase
import app.usecase.NoParams
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The network monitor, user use case and notification checker have no val, so they are used only
 * while init runs and are not kept.
 */
class MainViewModel @Inject constructor(
    val appState: AppState,
    private val featureFlagProvider: FeatureFlagProvider,
    val dataStore: DataStore<Preferences>,
    networkUtility: NetworkMonitor,
    getUserUseCase: GetUserUseCase,
    val updateLastSeenUseCase: AddLastEventRecordUseCase,
    val showQuitDatePreparationUseCase: ShowQuitDatePreparationUseCase,
    val showQuitDateConfirmationUseCase: ShowQuitDateConfirmationUseCase,
    val showUpgradePageUseCase: ShowUpgradePageUseCase,
    private val getDeepLinkUseCase: DeepLinkUseCase,
    val iterableTrackingUseCase: IterableTrackingUseCase,
    private val getAnnouncementUseCase: AnnouncementConfigUseCase,
    val updateUserAddictionSelectedUseCase: UpdateUserAddictionSelectedUseCase,
    private val chatMessageRepositoryProvider: Provider<ChatMessageRepository>,
    val analyticsService: AnalyticsTracker,
    notificationManager: NotificationStatusChecker,
    val shouldShowBellaVioUseCase: ShouldShowBellaVioUseCase
) : BaseViewModel2<MainViewModel.ViewState>(), DefaultLifecycleObserver {

    /**
     * None of these data-binding flags is set inside this class.
     */
    val tabBadgeVisible = ObservableBoolean()
    val connectionBannerVisible = ObservableBoolean()
    val networkAvailable = ObservableBoolean()

    /**
     * Set from the user flow in init with postValue, so a background emission can update it.
     */
    private val _addictionSelectedState = MutableLiveData<Addiction>()
    val addictionSelectedState: MutableLiveData<Addiction> = _addictionSelectedState

    /**
     * Collected separately by the tab setup in init and by each chat badge collector.
     */
    val userFlow: Flow<User> = getUserUseCase.get(GetUserUseCase.Params(false))

    /**
     * Kept so that onResume can check whether the collector is still running before it starts
     * another.
     */
    private var chatBadgeJob: Job? = null

    init {
        // Keyed on addictionSelected, so user updates that leave the addiction unchanged do not
        // post the tabs again.
        userFlow.distinctUntilChangedBy { it.addictionSelected }
            .onEach { user ->
                // Posted like TabsConfigured below, so the main screen never sees the addiction
                // before its tabs (routing a link then would be undone by the tabs' reset).
                _addictionSelectedState.postValue(user.addictionSelected)
                // The flags are read on each emission, so a flag change takes effect at the next
                // change of addiction.
                val alcoholInsightsEnabled =
                    featureFlagProvider.isEnabled(FeatureFlag.ALCOHOL_INSIGHTS)
                val cannabisInsightsEnabled =
                    featureFlagProvider.isEnabled(FeatureFlag.IS_CANNABIS_ENABLED)
                val addiction = user.addictionSelected

                // visibility of each tab for the selected addiction
                val addictionTabs = mutableMapOf<Int, Boolean>()
                // The chat tab is always shown for a non-nicotine addiction; for nicotine it needs
                // chat enabled on the user.
                addictionTabs[R.id.chatFragment] = !addiction.isNicotine || user.hasChatEnabled
                // Medication is hidden only for Cannabis.
                addictionTabs[R.id.medicationFragment] = addiction != Addiction.Cannabis
                // && binds tighter than ||, so Opioids always gets insights, and Alcohol and
                // Cannabis get them only behind their flags. For example, Alcohol with
                // ALCOHOL_INSIGHTS off gives chat true, medication true and insights false.
                addictionTabs[R.id.insightsFragment] = addiction == Addiction.Opioids ||
                    addiction == Addiction.Alcohol && alcoholInsightsEnabled ||
                    addiction == Addiction.Cannabis && cannabisInsightsEnabled

                postState(ViewState.TabsConfigured(addiction, addictionTabs))

                // Started after TabsConfigured is posted, so the badge state follows the tab
                // setup.
                checkInTabBadgeVisibility()
            }
            .launchIn(viewModelScope)
        incrementSplashCounter()
        chatBadgeJob = subscribeToChatBadge()
        subscribeToNetworkStatus(networkUtility)
        getAnnouncement()
        // Read once, when the view model is created; the same Enabled or Disabled string goes to
        // analytics and to the log.
        val notificationState = if (notificationManager.areNotificationsEnabled()) "Enabled" else "Disabled"
        analyticsService.trackEvent(
            AnalyticsTracker.AnalyticsEvent.SystemNotification,
            mapOf("State" to notificationState)
        )
        Logger.log(
            "SystemNotificationState - Enabled/Disabled", mapOf(
                "SystemNotificationState" to notificationState
            )
        )
    }

    @SuppressLint("CheckResult")
    override fun onResume(owner: LifecycleOwner) {
        // Nothing is recorded or started for a logged-out user.
        if (appState.isLoggedIn()) {
            // Errors from the last-seen insert are only logged; the subscription is held in
            // disposables.
            disposables.add(
                updateLastSeenUseCase.insertRecord(NoParams)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, Logger::exception)
            )

            // Started again on resume only when no chat badge collector is still active.
            if (chatBadgeJob?.isActive != true) chatBadgeJob = subscribeToChatBadge()
            // Runs on every logged-in resume, not just the first.
            checkForNotificationQueue()
        }
    }

    private fun checkForNotificationQueue() = viewModelScope.launch {
        // Passing the launched coroutine's scope ties the triggered flows to viewModelScope.
        TriggerFlowsCoroutine(model = this@MainViewModel).invoke(this)
    }

    /**
     * These callbacks are deliberate no-ops; only onResume reacts to the lifecycle.
     */
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {}

    /**
     * Called only from init, so the stored counter goes up once per view model.
     */
    private fun incrementSplashCounter() = viewModelScope.launch {
        this@MainViewModel.incrementStoredSplashCounter()
    }

    /**
     * Posts ChatBadgeShown for every value that checkInBadgeData emits, for as long as the data
     * store emits.
     */
    private fun checkInTabBadgeVisibility() = viewModelScope.launch {
        dataStore.data
            .checkInBadgeData()
            .collect { visible ->
                postState(ViewState.ChatBadgeShown(visible))
            }
    }

    /**
     * Collects for as long as the data store emits, but posts AnnouncementShown only when the unseen
     * value changes, so other writes to the data store do not show the same announcement again. A
     * null announcement never posts anything.
     */
    fun getAnnouncement() = viewModelScope.launch {
        // Fetched once per call; a null result keeps the collector running but nothing is posted.
        val announcement = getAnnouncementUseCase(NoParams)

        dataStore.data
            .isAnnouncementUnseen(announcement)
            .distinctUntilChanged()
            .collect { unseen ->
                if (announcement != null && unseen) {
                    postState(ViewState.AnnouncementShown(announcement))
                }
            }
    }

    /**
     * Keyed on user id, so while the job runs, each distinct user with chat enabled adds one
     * unread-message subscription. Its values are posted as ChatBadgeHidden on the main thread.
     */
    private fun subscribeToChatBadge() = viewModelScope.launch {
        userFlow
            .distinctUntilChangedBy { it.id }
            .collect { user ->
                if (user.hasChatEnabled) {
                    disposables.add(
                        chatMessageRepositoryProvider.get().unreadMessagesObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { postState(ViewState.ChatBadgeHidden(it)) },
                                Logger::exception
                            )
                    )
                }
            }
    }

    /**
     * NetworkStateSubscription handles each state. After catch logs an error, the flow completes
     * and no further network states arrive.
     */
    private fun subscribeToNetworkStatus(networkUtility: NetworkMonitor) {
        // The 500 ms delay runs for every emission before it is checked, so a Loading for a
        // reconnect arrives half a second after the change.
        networkUtility.connectionState
            .onEach { delay(500) }
            .onEach(NetworkStateSubscription(this))
            .catch { cause: Throwable ->
                Logger.exception(cause)
            }.launchIn(viewModelScope)
    }

    /**
     * Resets to the base class's Idle state rather than to one of this class's ViewStates.
     */
    fun idle() = updateState(BaseViewModel2.ViewState.Idle)

    /**
     * The imported helpers are aliased because these members share their names, and an unqualified
     * call here would resolve back to the member itself.
     */
    fun setSelectedAddiction(addiction: Addiction?) = viewModelScope.launch { updateSelectedAddiction(addiction) }

    fun markAnnouncementSeen(id: Int) = viewModelScope.launch { storeAnnouncementSeen(id) }

    fun trackIterableAnalytics(bodyJsonString: String, type: Int, uri: String?) =
        viewModelScope.launch { trackIterableAnalyticsFromJson(bodyJsonString, type, uri) }

    /**
     * Delegates to the companion, which holds the logic with the view model passed in explicitly.
     */
    fun trackIterablePushOpen(messageId: String, templateId: Int, action: Int, timeMs: Int, uri: String?) =
        Companion.trackIterablePushOpen(this, messageId, templateId, action, timeMs, uri)

    /**
     * The link is resolved from the string form of the Uri, and DeepLink may carry null.
     */
    fun resolveDeepLink(url: Uri) = viewModelScope.launch {
        val link = getDeepLinkUseCase(url.toString())
        postState(ViewState.DeepLink(link))
    }

    /**
     * Events this view model posts to the main screen.
     */
    sealed class ViewState : ViewModelEvent {
        object Loading : ViewState()
        object ShowBellaVio : ViewState()
        object Logout : ViewState()
        object Dismissed : ViewState()
        object Retry : ViewState()
        class DeepLink(val url: String?) : ViewState()
        /**
         * Carries the value emitted by the unread-messages observable, while ChatBadgeShown
         * carries the data store's check-in badge value.
         */
        class ChatBadgeHidden(val chatBadgeHidden: Boolean) : ViewState()
        class ChatBadgeShown(val chatBadgeShown: Boolean) : ViewState()
        class AnnouncementShown(val announcement: AnnouncementConfig) : ViewState()
        class TabsConfigured(
            val addiction: Addiction,
            val addictionTabs: Map<Int, Boolean>
        ) : ViewState()

    }

    companion object {
        /**
         * The tracker runs in a launched coroutine, while the analytics event is sent right away,
         * so the event does not wait for the tracker.
         */
        fun trackIterablePushOpen(
            viewModel: MainViewModel,
            messageId: String,
            templateId: Int,
            action: Int,
            timeMs: Int,
            uri: String?
        ) {
            viewModel.viewModelScope.launch {
                IterablePushOpenTracker(
                    viewModel = viewModel,
                    messageId = messageId,
                    templateId = templateId,
                    action = action,
                    timeMs = timeMs
                ).run()
            }
            // A null uri is sent as an empty string; action and timeMs go only to the tracker, not
            // to this event.
            viewModel.analyticsService.trackEvent(
                AnalyticsTracker.AnalyticsEvent.IterablePushOpen,
                mapOf(
                    "URL" to (uri ?: ""),
                    "MessageId" to messageId,
                    "TemplateId" to templateId
                )
            )
        }
    }
}
