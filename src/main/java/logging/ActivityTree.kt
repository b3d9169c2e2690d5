/*
 * Registers for activity lifecycle callbacks when built and keeps the last 20 steps as strings
 * such as "MainActivity resumed". For each error entry it writes the whole trail to logcat. Steps
 * taken before the tree is built are not recorded.
 */
package logging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import java.util.ArrayDeque

/**
 * Keeps the latest activity lifecycle steps as breadcrumbs and writes them out with each error,
 * so an error shows which screens led to it.
 */
class ActivityTree(application: Application) : Logger.Tree() {
    private val breadcrumbs = ArrayDeque<String>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = add(activity, "created")
            override fun onActivityStarted(activity: Activity) = add(activity, "started")
            override fun onActivityResumed(activity: Activity) = add(activity, "resumed")
            override fun onActivityPaused(activity: Activity) = add(activity, "paused")
            override fun onActivityStopped(activity: Activity) = add(activity, "stopped")
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) = add(activity, "destroyed")
        })
    }

    /**
     * Locked because lifecycle callbacks and log, which may run on any thread, both touch the
     * deque. At 20 entries the oldest is removed first, so the 21st step evicts the 1st.
     */
    private fun add(activity: Activity, step: String) = synchronized(breadcrumbs) {
        if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
        breadcrumbs.addLast("${activity.javaClass.simpleName} $step")
    }

    fun breadcrumbs(): List<String> = synchronized(breadcrumbs) { breadcrumbs.toList() }

    override fun log(priority: Int, message: String?, throwable: Throwable?, attributes: Map<String, Any?>) {
        // Only ERROR and ASSERT pass, and the entry's own message and throwable are not written
        // here, only the trail joined with " > ".
        if (priority < Log.ERROR) return
        Log.println(priority, TAG, "Activity breadcrumbs: ${breadcrumbs().joinToString(" > ")}")
    }

    companion object {
        private const val TAG = "ActivityTree"
        private const val MAX_BREADCRUMBS = 20
    }
}
