/*
 * Holds the state for the daily e-liquid entry screen, or daily tobacco for smokeless quitters
 * when the flag is on. Construction picks the title and unit strings, pre-fills the field from
 * stored pods per day and volume per pod, logs the page view, and subscribes to edits. Each
 * trimmed edit updates volumePerDay and quitDateFlowEnabled. doClose posts Close, which the
 * activity turns into a cancelled result. The edit subscription is kept in BaseViewModel's
 * disposables.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsPage
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import logging.Logger
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import extensions.toObservable
import utils.ViewUtils

@HiltViewModel
class ELiquidPerDayViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val appState: AppState,
    database: QuitGeniusDatabase,
    stateHandle: SavedStateHandle,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel<ViewModelEvent>() {
    @StringRes
    val titleResId: Int

    @StringRes
    val unitResId: Int

    init {
        // Smokeless users enter tobacco in mg instead of e-liquid in ml.
        val isSmokeless = appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(
            FeatureFlag.SOCO_SMOKELESS
        )
        titleResId = if (isSmokeless) R.string.onboard_tobacco_per_day_title else R.string.onboard_eliquid_per_day_title
        unitResId = if (isSmokeless) R.string.unit_mg else R.string.unit_ml
    }

    /**
     * Used when volumePerPod is missing; at 0 the product is 0, so the field stays empty.
     */
    var defaultVolume = 0f
    val volumeText = ObservableField<String>()
    val quitDateFlowEnabled = ObservableBoolean()
    val submitVisible = ObservableBoolean(true)
    var volumePerDay = 0f

    /**
     * Lazy, so a missing or non-Boolean extra throws only when doClose first reads it, not at
     * construction.
     */
    val quitDateFlow: Boolean by lazy {
        (stateHandle.get<Any>("isQuitDateFlow") as? Boolean) ?: throw IllegalArgumentException(
            "isQuitDateFlow"
        )
    }

    val dao = database.recordDao

    /**
     * Runs after the fields above are initialized, so defaultVolume and volumeText already exist
     * here.
     */
    init {
        var eliquidVolumePerDay: Float? = null
        appState.userInfo.podsPerDay?.let {
            // For example, 2 pods a day at 0.7 per pod gives 1.4, which is shown formatted in the
            // field.
            eliquidVolumePerDay = it * (appState.userInfo.volumePerPod ?: defaultVolume)
        }
        // A product of exactly zero leaves the field empty rather than showing 0.
        if (eliquidVolumePerDay != DEFAULT_ZERO) volumeText.set(
            ViewUtils.formatFloat(eliquidVolumePerDay)
        )
        analyticsService.logPage(
            AnalyticsPage.LiquidPerDay
        )

        disposables.add(
            volumeText.toObservable()
                .map { it.trim() }
                .subscribe({
                    volumeText.set(it)
                    // Text that is not a number counts as 0. For example, " 1.5 " becomes 1.5 and
                    // enables the flow, while "abc" gives 0 and disables it.
                    volumePerDay = it.toFloatOrNull() ?: 0f
                    quitDateFlowEnabled.set(volumePerDay > 0)
                }, { Logger.log(it) })
        )
    }

    fun doClose(view: View) {
        if (quitDateFlow) {
            analyticsService.logPageClosed(
                AnalyticsPage.LiquidPerDay
            )
            // Only in the quit-date flow is the closure logged and a message event emitted before
            // Close is posted.
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
        }
        postEvent(Event.Close)
    }

    companion object {
        private const val DEFAULT_ZERO = 0f
    }

    sealed class Event : ViewModelEvent {
        object Close : Event()
        object NavigateNext : Event()
    }
}
