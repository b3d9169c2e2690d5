/*
 * Holds the injected analytics tracker, which the support fragment uses to log contact events.
 */
package co.talvivia.v2.quitgenius.view.settings.support

import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import javax.inject.Inject

class SupportViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {
}
