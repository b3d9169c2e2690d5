/*
 * Holds the click actions for the how-to-choose screen and sends the events that its fragment
 * reacts to.
 */
package co.talvivia.v2.quitgenius.view.onboarding.quitDate

import app.service.AnalyticsTracker
import android.view.View
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

class QuitDateHowToViewModel @Inject constructor(
    val appState: AppState,
    val analyticsService: AnalyticsTracker,
    val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * The View parameter lets the layout bind this method as a click handler; the method does not
     * read it.
     */
    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.HowChooseQuitDate)
        showEditMessageAndExit()
    }

    /**
     * Emits the app-wide edit message before ExitEvent, which the fragment turns into popping the
     * back stack through the importance screen.
     */
    fun showEditMessageAndExit() {
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
        sendEvent(Event.ExitEvent)
    }

    sealed class Event : ViewModelEvent {
        object CigarettesPerDayEvent : Event()
        object VapeDeviceEvent : Event()
        object NicotineStrengthEvent : Event()
        object ExitEvent : Event()
    }

}
