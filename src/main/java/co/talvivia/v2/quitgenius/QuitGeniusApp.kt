/*
 * Application setup. After super.onCreate(), onCreate configures analytics, Picasso and logging,
 * runs the data and Room migrations, and starts a sync flow in a coroutine on the injected
 * dispatcher. It also subscribes to reset events that reopen the splash screen and registers
 * process and activity lifecycle hooks. The activity hook keeps a weak reference to whichever
 * activity last resumed.
 */
package co.talvivia.v2.quitgenius

import analytics.AnalyticsHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.AppBaseApplication
import app.di.DataMigrationHelper
import app.di.RoomMigrationHelper
import app.service.AnalyticsTracker
import app.service.AuthenticationService
import app.service.ListFilterFlow
import app.service.SyncDelayCalculator
import app.service.SyncItemsCoroutine
import app.service.SyncService
import app.service.SyncStartErrorLambda
import co.talvivia.v2.quitgenius.view.SplashActivity
import androidx.multidex.MultiDex
import com.amplitude.api.Amplitude
import com.amplitude.api.TrackingOptions
import com.fullstory.FS
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import logging.ActivityTree
import logging.CrashTree
import logging.DebugTree
import logging.Logger
import kotlin.coroutines.CoroutineContext

class QuitGeniusApp : AppBaseApplication(), CoroutineScope {
    @Inject
    lateinit var syncService: SyncService
    @Inject
    lateinit var analyticsService: AnalyticsTracker
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharedPrefs: SharedPreferences
    @Inject
    lateinit var dataMigrationHelper: DataMigrationHelper
    @Inject
    lateinit var roomMigrationHelper: RoomMigrationHelper

    /**
     * Weak so that a finished activity can still be collected. It is null until the first resume,
     * and after a pause it holds a cleared reference rather than null.
     */
    var lastActivity: WeakReference<Activity>? = null

    /**
     * Coroutines launched in onCreate run on the injected dispatcher; reading it before injection
     * throws, since the field is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    @Inject
    lateinit var lifecycleHelper: AuthenticationService

    override fun attachBaseContext(base: Context) {
        FS.init(this, base)
        super.attachBaseContext(base)
        // MultiDex.install needs the base context, so it follows super.attachBaseContext.
        MultiDex.install(this)
    }

    fun initTrackers() {
        val apiKey = getString(R.string.amplitudeKey)
        // Foreground tracking is enabled once; "ip_address" is left out of every later event.
        Amplitude.getInstance().initialize(this, apiKey).enableForegroundTracking(this)
            .setTrackingOptions(TrackingOptions().disableIpAddress())

        // Picasso allows one singleton instance, and it must be set before any Picasso.get(), so
        // calling initTrackers a second time would throw here.
        Picasso.setSingletonInstance(picasso)

        Logger.enableLoggers(DebugTree(), ActivityTree(this), CrashTree())
    }

    /**
     * The returned Disposable is dropped, so the subscription lasts for the whole process.
     */
    @SuppressLint("CheckResult")
    fun observeSplashEvents() {
        val resetEvents = AppEvents.getEvents().filter { it is AppEvents.AppEvent.ResetEvent }
        // ResetEvent is a single object, so distinctUntilChanged lets only the first reset through
        // and drops each later one as equal to the previous item. The result is delivered on the
        // main thread.
        val splashObserver = resetEvents.distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        splashObserver.subscribe({
            SplashActivity.go(this)
        }, { Logger.logError(it) })
    }

    override fun onCreate() {
        // One try covers every step, so an exception, for example in a migration, is only logged
        // and skips all later setup, including sync and the lifecycle hooks.
        try {
            super.onCreate()
            // fails early when the preferences were not injected
            sharedPrefs
            AnalyticsHolder.analytics = analyticsService
            initTrackers()

            dataMigrationHelper.migrate()

            roomMigrationHelper.migrate()

            launch {
                try {
                    // launchIn collects in syncService's scope, not this app's.
                    // SyncDelayCalculator sets the debounce wait, so an item is dropped when a
                    // newer one arrives within it. SyncStartErrorLambda handles errors raised
                    // upstream in the flow.
                    ListFilterFlow(syncService.syncDao.getAll())
                            .debounce(SyncDelayCalculator)
                            .onEach(SyncItemsCoroutine(syncService))
                            .catch(SyncStartErrorLambda())
                            .launchIn(syncService)
                } catch (e: Exception) {
                    // Only errors thrown while building and launching the flow land here, for
                    // example from getAll; errors during collection take the flow's own path.
                    Logger.logError(e)
                }
            }

            observeSplashEvents()

            // ProcessLifecycleOwner sends onStart when the first activity starts and onStop
            // shortly after the last one stops, so these events follow the whole app rather than
            // each activity.
            ProcessLifecycleOwner.get().lifecycle.addObserver(AnalyticsLifecycleObserver())
            registerActivityLifecycleCallbacks(ActivityTracker())
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    private inner class AnalyticsLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {}
        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {
            //on app backgrounded
            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.AppBackgrounded, null)
        }

        override fun onStart(owner: LifecycleOwner) {
            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.AppForegrounded, null)

        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

    }

    private inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            // clear() leaves lastActivity non-null, but its get() returns null until the next
            // resume.
            lastActivity?.clear()
        }

        override fun onActivityResumed(activity: Activity) {
            // When one activity replaces another, the old one pauses before the new one resumes,
            // so this ends on the newer activity.
            lastActivity = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    companion object {

        /**
         * Returns an empty string when the package lookup throws.
         */
        fun getVersionName(context: Context): String {
            return try {
                val pm = context.packageManager
                val pInfo = pm.getPackageInfo(context.packageName, 0)
                pInfo.versionName
            } catch (e: Exception) {
                ""
            }

        }
    }
}
