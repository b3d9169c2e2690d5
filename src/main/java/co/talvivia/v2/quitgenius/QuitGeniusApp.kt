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
import com.fullstory.FS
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
    lateinit var picasso: kp.v_2
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharedPrefs: SharedPreferences
    @Inject
    lateinit var dataMigrationHelper: DataMigrationHelper
    @Inject
    lateinit var roomMigrationHelper: RoomMigrationHelper

    private var lastActivity: WeakReference<Activity>? = null

    override val coroutineContext: CoroutineContext
        get() = dispatcher

    @Inject
    lateinit var lifecycleHelper: AuthenticationService

    override fun attachBaseContext(base: Context) {
        // Runs before super.attachBaseContext, so this initialisation sees the raw base context
        // before the application is attached to it.
        FS.init(this, base)
        super.attachBaseContext(base)
        o5.a_2.e(this)
    }

    fun initTrackers() {
        val amplitude = vc.a_2.a()
        val apiKey = getString(R.string.amplitudeKey)
        synchronized(amplitude) {
            if (vc.t_2.d(apiKey)) {
                vc.d_2.L.a("vc.d", "Argument apiKey cannot be null or blank in initialize()")
            } else {
                val context = applicationContext
                amplitude.a = context
                amplitude.d = apiKey
                amplitude.c = vc.o_2.p(context, amplitude.e)
                // The check on null decides whether the platform is set to "Android".
                amplitude.l = if (vc.t_2.d(null)) "Android" else null
                amplitude.k(g0.k_2(amplitude, this, null, amplitude, 3))
            }
        }
        // Foreground tracking callbacks are registered only when enabled and not already active,
        // so a second call adds no duplicate listener.
        if (!amplitude.B && amplitude.a("enableForegroundTracking()")) {
            registerActivityLifecycleCallbacks(vc.b_2(amplitude))
        }

        val trackingOptions = vc.s_2()
        // Marks "ip_address" in the tracking options, which are then applied to every later event.
        trackingOptions.b("ip_address")
        amplitude.j = vc.s_2.a(trackingOptions)
        amplitude.k = amplitude.j.c()

        // Setting the shared instance more than once throws, so initTrackers must run once per
        // process.
        synchronized(kp.v_2::class.java) {
            if (kp.v_2.o != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            kp.v_2.o = picasso
        }

        Logger.enableLoggers(DebugTree(), ActivityTree(this), CrashTree())
    }

    @SuppressLint("CheckResult")
    fun observeSplashEvents() {
        // Only reset events reach the splash observer; value events are filtered out.
        val resetEvents = AppEvents.getEvents().m { it is AppEvents.AppEvent.ResetEvent }
        val splashObserver = nq.d_2(resetEvents, gq.a_2.a, gq.b_2.a).x(tq.a_2.c).t(bq.a_2.a())
        // Each reset event restarts the splash screen; stream errors are logged so the
        // subscription does not crash the app.
        splashObserver.u({
            SplashActivity.go(this)
        }, { Logger.logError(it) })
    }

    override fun onCreate() {
        try {
            super.onCreate()
            // fails early when the preferences were not injected
            sharedPrefs
            AnalyticsHolder.analytics = analyticsService
            initTrackers()

            // Data migration runs before the Room migration and before any sync reads from
            // syncDao.
            dataMigrationHelper.migrate()

            roomMigrationHelper.migrate()

            // Runs on the injected dispatcher; a failure building the sync pipeline is logged and
            // leaves the rest of startup running.
            launch {
                try {
                    ListFilterFlow(syncService.syncDao.getAll())
                            .debounce(SyncDelayCalculator)
                            .onEach(SyncItemsCoroutine(syncService))
                            .catch(SyncStartErrorLambda())
                            .launchIn(syncService)
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }

            observeSplashEvents()

            // Process-level onStart and onStop fire once when the whole app enters or leaves the
            // foreground, not per activity.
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
            analyticsService.track(AnalyticsTracker.Event.AppBackgrounded, null)
        }

        override fun onStart(owner: LifecycleOwner) {
            analyticsService.track(AnalyticsTracker.Event.AppForegrounded, null)

        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

    }

    private inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            // Clearing on pause means the reference holds only the activity that is currently
            // resumed.
            lastActivity?.clear()
        }

        override fun onActivityResumed(activity: Activity) {
            // A weak reference so a remembered activity can still be garbage collected after it is
            // destroyed.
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

        fun getVersionName(context: Context): String {
            // Returns an empty string when the package info cannot be read.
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
