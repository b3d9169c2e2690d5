/*
 * Runs the startup sequence from the constructor. It first updates session analytics in shared
 * preferences, then refreshes feature flags and fetches the client config for the installed
 * version name. checkSession follows whether or not that fetch succeeds. A logged-out user gets
 * ProceedEvent, while a logged-in user's session is refreshed through a callback before user info
 * is loaded. When refresh or user-info loading fails while online, the user is logged out and
 * ProceedEvent is posted. When it fails offline, the sequence still ends in UserInfoLoadedEvent.
 */
package co.talvivia.v2.quitgenius.modelview

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.download.NetworkMonitor
import app.push.ClientConfigUseCase
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsEvent
import app.service.AnalyticsTracker.AnalyticsPage
import app.service.AuthenticationService
import app.service.NetworkingService
import app.service.SignInHandler
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class StartupViewModel @Inject constructor(
  context: Context,
  private val authenticationService: AuthenticationService,
  private val networkingService: NetworkingService,
  private val networkUtility: NetworkMonitor,
  private val getClientConfigUseCase: ClientConfigUseCase,
  private val featureFlagProvider: FeatureFlagProvider,
  analyticsService: AnalyticsTracker,
  private val dispatcher: CoroutineDispatcher
) : BaseViewModel2<StartupViewModel.StartupEvent>() {

  sealed class StartupEvent : ViewModelEvent {
    object InitialEvent : StartupEvent()
    object ProceedEvent : StartupEvent()
    object UserInfoLoadedEvent : StartupEvent()
    class StartupErrorEvent(val message: String) : StartupEvent()
  }

  init {
    analyticsService.run {
      // Count app sessions and remember whether the app has been opened before
      val sessionCountEvent = AnalyticsEvent.AppSessionCount
      // The key is the event's toString(). On the first run the count reads 0 and is saved as 1.
      val sessionCount = sharedPreferences.getInt(sessionCountEvent.toString(), 0)
      sharedPreferences.edit(commit = true) {
        putInt(sessionCountEvent.toString(), sessionCount + 1)
      }
      trackEvent(AnalyticsEvent.AppSessionStart, null)
      val firstOpenEvent = AnalyticsEvent.AppFirstOpen
      // The first-open event is logged only while the stored flag is absent or false, and the flag
      // is set to true straight after.
      if (!sharedPreferences.getBoolean(firstOpenEvent.toString(), false)) {
        logEventName(firstOpenEvent.name)
        sharedPreferences.edit(commit = true) {
          putBoolean(firstOpenEvent.toString(), true)
        }
      }
      logPage(AnalyticsPage.Splash)
    }
    featureFlagProvider.refresh()
    fetchClientConfig(context)
  }

  private fun fetchClientConfig(context: Context) {
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    viewModelScope.launch {
      try {
        // The use case runs on the injected dispatcher, and the result is handled back in
        // viewModelScope's context.
        val clientConfig = withContext(dispatcher) {
          getClientConfigUseCase(ClientConfigUseCase.ClientConfigParams(versionName))
        }
        // isDeprecated is nullable, so null counts as not deprecated. A deprecated client still
        // goes on to checkSession through finally.
        if (clientConfig.isDeprecated == true) {
          postEvent(
            StartupEvent.StartupErrorEvent(
              clientConfig.deprecatedMessage ?: "Please update to the latest app version"
            )
          )
        }
      } catch (e: Throwable) {
        Logger.error(e)
      } finally {
        // Because this is in finally, a failed or throwing config fetch still leads to the session
        // check.
        checkSession()
      }
    }
  }

  private fun checkSession() {
    try {
      if (authenticationService.isLoggedIn()) {
        doUpdateUser()
      } else {
        postEvent(StartupEvent.ProceedEvent)
      }
    } catch (e: Exception) {
      Logger.error(e)
    }
  }

  private fun doUpdateUser() {
    Logger.debug("StartupViewModel: doUpdateUser")
    (object : AuthenticationService.AuthCallback {
      override fun onSuccess() {
        Logger.debug("StartupViewModel: doUpdateUser successful")
        doGetUserInfo()
      }

      override fun onFailure(throwable: Throwable) {
        Logger.debug("StartupViewModel: doUpdateUser failed")
        Logger.error(throwable)
        // When online, a refresh failure logs the user out and proceeds. When offline, the code
        // still goes on to load user info.
        if (networkUtility.isConnected()) {
          resetToStart()
        } else {
          doGetUserInfo()
        }
      }

      override fun onMfaRequired() {
        resetToStart()
      }
    }).apply {
      try {
        val authService = authenticationService
        val currentUser = authService.findActivePool()?.currentUser
        Logger.debug("AuthenticationService: updateUser")
        Logger.debug("AuthenticationService: userPool=${authService.findActivePool()?.userPoolId}")
        if (currentUser == null) {
          onFailure(AuthenticationService.NoCurrentUserException())
        } else {
          // The SignInHandler is given this callback, along with the user and the service.
          currentUser.getSessionInBackground(SignInHandler(currentUser, authService, this))
        }
      } catch (e: Exception) {
        onFailure(e)
      }
    }
  }

  private fun doGetUserInfo() {
    Logger.debug("StartupViewModel: doGetUserInfo")
    viewModelScope.launch {
      try {
        networkingService.getUserInfo((object : NetworkingService.NetworkingCallback {
          override fun onSuccess() {
            Logger.debug("StartupViewModel: doGetUserInfo successful")
            postEvent(StartupEvent.UserInfoLoadedEvent)
          }

          override fun onError(throwable: Throwable) {
            Logger.debug("StartupViewModel: doGetUserInfo failed")
            Logger.error(throwable)
            if (networkUtility.isConnected()) {
              resetToStart()
            } else {
              postEvent(StartupEvent.UserInfoLoadedEvent)
            }
          }
        }))
      } catch (e: Exception) {
        Logger.error(e)
      }
    }
  }

  private fun resetToStart() {
    // Both failure paths come here, so each one logs out through networkingService before
    // ProceedEvent is posted.
    networkingService.logout();
    postEvent(StartupEvent.ProceedEvent)
  }
}
