/*
 * Fills the progress explanation texts once at creation, choosing one of three string sets by the
 * user's quit type. It also closes the screen on request. The texts are resolved to Strings
 * through the injected Context, so they stay fixed for the view model's lifetime. doClose logs the
 * closed page, sends NavEvent.Close and then emits a confirmation value event.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import feature.flags.FeatureFlag
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlagProvider
import javax.inject.Inject

class MyProgressViewModel @Inject constructor(
    context: Context,
    appState: AppState,
    val analyticsService: AnalyticsTracker,
    featureFlags: FeatureFlagProvider
) : BaseViewModel2<ViewModelEvent>() {

    sealed class NavEvent : ViewModelEvent {
        object Back : NavEvent()
        object Close : NavEvent()
    }

    val titleText = ObservableField<String>()
    val smokeFreeText = ObservableField<String>()
    val trackText = ObservableField<String>()
    val moreText = ObservableField<String>()

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.MyProgressExplanation)

        appState.userInfo.let {
            // Branch order matters. A user marked as quitting smoking gets the cigarette texts
            // even if isQuittingSmokeless is also true. Smokeless texts need the SOCO_SMOKELESS
            // flag, and every other case, including smokeless with the flag off, falls to the vape
            // texts.
            when {
                it.isQuittingSmoking -> {
                    titleText.set(context.getString(R.string.component_log_cigarettes_title))
                    smokeFreeText.set(context.getString(R.string.set_quit_date_my_progress_smoke_free))
                    trackText.set(context.getString(R.string.set_quit_date_my_progress_track_time))
                    moreText.set(context.getString(R.string.set_quit_date_my_progress_more_text_cigarettes))
                }
                (it.isQuittingSmokeless && featureFlags.isEnabled(FeatureFlag.SOCO_SMOKELESS)) -> {
                    titleText.set(context.getString(R.string.component_log_tobacco_sessions_title))
                    smokeFreeText.set(context.getString(R.string.set_quit_date_my_progress_tobacco_free))
                    trackText.set(context.getString(R.string.set_quit_date_my_progress_track_nicotine))
                    moreText.set(context.getString(R.string.set_quit_date_my_progress_more_text_tobacco))
                }
                else -> {
                    titleText.set(context.getString(R.string.component_log_vape_title))
                    smokeFreeText.set(context.getString(R.string.set_quit_date_my_progress_vape_free))
                    trackText.set(context.getString(R.string.set_quit_date_my_progress_track_nicotine))
                    moreText.set(context.getString(R.string.set_quit_date_my_progress_more_text_vape))
                }
            }
        }
    }

    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.MyProgressExplanation)
        sendEvent(NavEvent.Close)
        // The confirmation goes out through AppEvents rather than sendEvent, so observers of this
        // view model's events do not receive it.
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.set_quit_date_confirmed_message))
    }
}
