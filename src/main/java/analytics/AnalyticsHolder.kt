/*
 * One mutable slot, null until assigned; JvmStatic gives Java callers a static getter and setter.
 */
package analytics

import app.service.AnalyticsTracker

/**
 * Process-wide holder of the app's analytics tracker, set once the application is injected.
 */
object AnalyticsHolder {
    @JvmStatic
    var analytics: AnalyticsTracker? = null
}
