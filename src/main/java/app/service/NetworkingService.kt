/*
 * Loads the signed-in user into shared app state, analytics and push registration, and tears that
 * state down on logout. All work runs in this class's own coroutine scope, backed by ioDispatcher,
 * and only the B2B follow-up is switched to mainDispatcher. getUserInfo reports through a
 * NetworkingCallback, possibly several times, because it follows a flow of users. logout starts
 * database cleanup and a user fetch in the background, then right away clears repository caches,
 * signs out and sets the interceptor's auth token.
 */
package app.service

import android.annotation.SuppressLint
import app.appointment.AppointmentBookingRepository
import app.appointment.AppointmentRepository
import logging.Logger
import app.network.AuthInterceptor
import app.push.PushTokenUseCase
import app.repository.ChatMessageRepository
import app.repository.CompanyRepository
import app.repository.CustomisationRepository
import app.repository.PackRepository
import app.repository.StageRepository
import app.repository.baseline.BaselineRepository
import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.MoneySpentDaily
import co.talvivia.v2.quitgenius.model.user.AppState
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NetworkingService
@Inject
constructor(
    private val database: QuitGeniusDatabase,
    private val authenticationService: AuthenticationService,
    private val authInterceptor: AuthInterceptor,
    val appState: AppState,
    private val analyticsService: AnalyticsTracker,
    val updatePushTokenUseCase: PushTokenUseCase,
    val getUserUseCase: GetUserUseCase,
    private val serviceDirectory: ServiceDirectoryClient,
    val companyRepository: CompanyRepository,
    private val stageRepository: StageRepository,
    private val appointmentRepository: AppointmentRepository,
    private val appointmentBookingRepository: AppointmentBookingRepository,
    private val packRepository: PackRepository,
    private val packCustomisationRepository: CustomisationRepository,
    subscriptionManager: SubscriptionManager,
    private val chatMessageRepository: ChatMessageRepository,
    private val baselineRepository: BaselineRepository,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : CoroutineScope {
    // Every launch and launchIn in this class uses ioDispatcher unless another dispatcher is
    // passed, as in the B2B branch.
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher

    interface NetworkingCallback {
        fun onSuccess()

        fun onError(throwable: Throwable)
    }

    @SuppressLint("CheckResult")
    fun getUserInfo(callback: NetworkingCallback) {
        getUserUseCase
            .get(GetUserUseCase.Params(forceNetwork = false))
            // A stored user read again unchanged would set the app state back to its older values
            .distinctUntilChanged()
            .onEach { user ->
                try {
                    // Missing fields fall back to 0f, 0 and 20. For example, pricePerPack null,
                    // cigarettesPerDay 15 and cigarettesPerPack null give MoneySpentDaily(0f, 15,
                    // 20).
                    appState.moneySpentDaily =
                        MoneySpentDaily(
                            user.pricePerPack ?: 0f,
                            user.cigarettesPerDay ?: 0,
                            user.cigarettesPerPack ?: 20,
                        )
                } catch (e: Exception) {
                    // The error is reported, but the steps below still run, so onSuccess can
                    // follow for the same user.
                    callback.onError(e)
                }
                // From here on, exceptions are not caught inside onEach. They end collection and
                // reach the catch operator, which calls onError.
                analyticsService.identifyUser(user)
                // The token arrives asynchronously, outside the flow. Its update is sent with this
                // user's iterableJwtToken only when the task succeeds with a non-null token.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    if (token != null) {
                        updatePushTokenUseCase.updatePushToken(
                            PushTokenUseCase.Params(
                                token = token,
                                userJwtToken = user.iterableJwtToken,
                            ),
                        )
                    }
                }
                if (user.isB2B) {
                    // Neither onSuccess nor onError is called directly in this branch unless
                    // invoking CompanyInfoCoroutine throws. The callback is handed to that object
                    // instead.
                    launch(mainDispatcher) {
                        try {
                            CompanyInfoCoroutine(this@NetworkingService, callback, user)()
                        } catch (e: Exception) {
                            callback.onError(e)
                        }
                    }
                } else {
                    // Non-B2B users get onSuccess as soon as state and analytics are set, without
                    // waiting for the push token.
                    callback.onSuccess()
                }
            }
            .catch { throwable -> callback.onError(throwable) }
            .launchIn(this)
    }

    fun logout() {
        // The deletes run in this order in the background while the rest of logout goes on. An
        // uncaught throw in one skips the ones after it.
        launch(context = ioDispatcher) {
            database.let {
                it.getReminderDao().deleteAll()
                it.getRecordDao().deleteAll()
                it.getEntryDao().deleteAll()
                it.getSessionDao().deleteAll()
                chatMessageRepository.cleanUp()
                appointmentBookingRepository.clear()
            }
        }
        // Unlike getUserInfo, this passes forceNetwork = true and only re-sends the push token.
        // Failures are logged, not reported to any callback.
        getUserUseCase.get(GetUserUseCase.Params(forceNetwork = true))
            .onEach { user ->
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    if (it != null) {
                        updatePushTokenUseCase.updatePushToken(
                            PushTokenUseCase.Params(
                                it,
                                user.iterableJwtToken,
                            ),
                        )
                    }
                }
            }
            .catch {
                    throwable ->
                Logger.logException(throwable)
            }.launchIn(this)
        // These calls run at once on the calling thread and do not wait for the two coroutines
        // launched above.
        serviceDirectory.clearCache()
        stageRepository.emitCachedStages()
        packRepository.emitCachedStages()
        packCustomisationRepository.clearCache()
        appointmentRepository.clearCache()
        authenticationService.signOut()
        baselineRepository.clearCache()
        authInterceptor.setAuthToken("")
    }
}
