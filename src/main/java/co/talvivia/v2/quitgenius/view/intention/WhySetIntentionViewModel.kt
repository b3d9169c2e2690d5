/*
 * Holds this screen's close action and the events that the fragment turns into navigation.
 */
package co.talvivia.v2.quitgenius.view.intention

import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsPage
import android.view.View
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import javax.inject.Inject

class WhySetIntentionViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
) : BaseViewModel2<WhySetIntentionViewModel.Event>() {

    fun doClose(view: View) {
        // Closing logs the same page as the fragment's onResume, then emits Close.
        analyticsService.logPage(AnalyticsPage.WhySetIntention)
        emitEvent(Event.Close)
    }

    /**
     * The class is sealed, so these two objects are the only events the fragment's handler must
     * cover.
     */
    sealed class Event : ViewModelEvent {
        object Close: Event()
        object NavigateToSetIntention: Event()
    }
}
