/*
 * A function object that, when invoked, logs the Rating analytics event through the settings
 * fragment's analytics service.
 */
package callback

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.view.settings.SettingsFragment

/**
 * Called once the store listing was opened from settings; records the rating.
 */
class RatingCallback(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.Rating)
    }
}
