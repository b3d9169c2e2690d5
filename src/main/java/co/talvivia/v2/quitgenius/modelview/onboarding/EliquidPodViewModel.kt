/*
 * Collects a volume per pod, switching to the tobacco-per-can title and the mg unit when the user
 * quits smokeless products and SOCO_SMOKELESS is enabled; otherwise it uses the e-liquid title and
 * ml. Init prefills volumeText from the stored volumePerPod. It then maps volumeText's observable
 * through CheckedFloatParser into an EliquidPodInputHandler that is given this view model, and
 * adds the subscription to disposables. Closing logs the page and emits a quit-date message only
 * in the quit-date flow, then sends NavEvent.Close.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.ui.PriceFormatter as VolumeFormatter
import app.service.AnalyticsTracker
import extensions.toObservable
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.AppState
import logging.Logger
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import onboarding.input.CheckedFloatParser
import onboarding.input.EliquidPodInputHandler
import onboarding.input.ExceptionForwarderE
import javax.inject.Inject

class EliquidPodViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    val appState: AppState,
    featureFlags: FeatureFlagProvider,
    database: QuitGeniusDatabase,
    stateHandle: SavedStateHandle

) : BaseViewModel2<ViewModelEvent>() {
    sealed class NavEvent : ViewModelEvent {
        object Continue : NavEvent()
        object Close : NavEvent()
    }

    val volumeText: ObservableField<String> = ObservableField()
    val invalidVolume: ObservableBoolean = ObservableBoolean()
    /** Whether a usable volume was entered; the continue button follows it. */
    @JvmField val hasVolume: ObservableBoolean = ObservableBoolean()
    val continueVisible = ObservableBoolean(true)
    var podsPerDay = 0.0f
    val tutorialTitleRes: Int
    val unitRes: Int
    val dao = database.recordDao
    /**
     * Read lazily from saved state. A missing or non-Boolean isQuitDateFlow throws
     * IllegalArgumentException on first access, which happens in doClose.
     */
    val quitDateFlag: Boolean by lazy {
        requireNotNull(stateHandle.get<Any>("isQuitDateFlow") as? Boolean) { "isQuitDateFlow" }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val isSmokeless = appState.userInfo.isQuittingSmokeless
                && featureFlags.isEnabled(FeatureFlag.SOCO_SMOKELESS)

        tutorialTitleRes = if (isSmokeless) {
            R.string.onboard_tobacco_per_can_title
        } else {
            R.string.onboard_eliquid_per_pod_title
        }

        unitRes = if (isSmokeless) {
            R.string.unit_mg
        } else {
            R.string.unit_ml
        }

        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.VolumePerPod)


        with(appState.userInfo) {
            // A stored 0f leaves volumeText empty and resets podsPerDay to DEFAULT_VALUE. A null
            // volumePerPod passes this check and sets volumeText to null.
            if (volumePerPod != 0f) {
                volumeText.set(volumePerPod?.let { VolumeFormatter.format(it) })
            } else {
                podsPerDay = DEFAULT_VALUE.toFloat()
            }
        }

        volumeText.toObservable()
            .map(CheckedFloatParser)
            .subscribe(EliquidPodInputHandler(this), ExceptionForwarderE).let {
                disposables.add(it)
            }
    }

    fun doClose(view: View): Unit = doClose()

    /**
     * Only the quit-date flow logs the close and emits the edit message; every path sends
     * NavEvent.Close.
     */
    private fun doClose() {

        if (quitDateFlag){
            analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.VolumePerPod)
            AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
        }
        sendEvent(NavEvent.Close)
    }
}
