/*
 * Chooses the description text for the quit date importance screen once, from the user's quitting
 * choices and a feature flag. It also logs the page closing and sends the close event.
 */
package co.talvivia.v2.quitgenius.view.onboarding.quitDate

import app.service.AnalyticsTracker
import android.view.View
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

class QuitDateImportanceViewModel @Inject constructor(
    appState: AppState,
    private val analyticsService: AnalyticsTracker,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * Set once at construction, so later changes to appState do not update it while this view
     * model lives.
     */
    val descriptionResId: Int

    init {
        val quittingCigarette = appState.userInfo.isQuittingSmoking
        val quittingTobacco =
            appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)

        // Checked in order, so cigarettes win. A user quitting both smoking and smokeless gets the
        // cigarette text, and a smokeless user with SOCO_SMOKELESS off gets the e-cigarette text.
        descriptionResId = when {
            quittingCigarette -> R.string.set_quit_date_importance_description_cigarette
            quittingTobacco -> R.string.set_quit_date_importance_description_tobacco
            else -> R.string.set_quit_date_importance_description_ecigarette
        }
    }

    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.SettingQuitDateImportance)
        // The app-wide message is emitted before ExitEvent reaches the fragment.
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
        sendEvent(Event.ExitEvent)
    }

    sealed class Event : ViewModelEvent {
        object HowToChooseEvent : Event()
        object ExitEvent : Event()
    }
}
