/*
 * Runs the onboarding screen where the user enters the cost of one pod, or of one can for
 * smokeless users. A subscription on costText turns each text change into podCost and the isValid
 * flag. It is set up first, and the field is then prefilled with the user's saved non-zero price.
 * Closing sends Done and, inside the quit-date flow, also logs the close and emits an edit
 * message.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import logging.Logger
import app.ui.CurrencyUtils
import extensions.toObservable
import app.ui.PriceFormatter
import javax.inject.Inject

class PodCostViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    val appState: AppState,
    database: QuitGeniusDatabase,
    stateHandle: SavedStateHandle,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel2<PodCostViewModel.Event>() {
    sealed class Event : ViewModelEvent {
        object Done : Event()
        object Skip : Event()
    }

    val titleRes = if (appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)) {
        R.string.onboard_can_cost_title
    } else R.string.onboard_pod_cost_title
    val costText = ObservableField<String>()
    val isValid = ObservableBoolean()
    val currencySymbol = CurrencyUtils.get().symbol
    var podCost = 0.0f
    val recordDao = database.recordDao
    /**
     * Read lazily, so a missing or non-Boolean "isQuitDateFlow" argument throws
     * IllegalArgumentException only when doClose first reads it.
     */
    val quitDateFlow: Boolean by lazy {
        val isQuitDateFlow = stateHandle.get<Any>("isQuitDateFlow") as? Boolean
        isQuitDateFlow ?: throw IllegalArgumentException("isQuitDateFlow")
    }

    fun doClose(view: View) {
        if (quitDateFlow) {
            analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.PricePerPod)
            AppEvents.emit(
                AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message)
            )
        }

        // Done is sent whether or not the screen is in the quit-date flow.
        sendEvent(Event.Done)
    }

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.PricePerPod)
        // Empty text resets podCost to 0 and marks the input invalid, then is filtered out. Any
        // other text is parsed, and unparseable text becomes 0. Only a cost above zero is valid,
        // so "2.50" is valid while "0" or "abc" is not. Errors go to Logger.logError, and the
        // subscription is kept in the base class's disposables.
        disposables.add(
            costText.toObservable()
                .doOnNext { if (it.isEmpty()) { podCost = 0.0f; isValid.set(false) } }
                .filter { it.isNotEmpty() }
                .subscribe({ text ->
                    podCost = text.toFloatOrNull() ?: 0.0f
                    isValid.set(podCost > 0)
                }, Logger::logError)
        )
        // A null or zero saved price leaves the field empty.
        appState.userInfo.pricePerPod?.let {
            if (it != 0f) {
                costText.set(
                    PriceFormatter.format(it)
                )
            }
        }
    }
    companion object {
        const val ZERO_VALUE = 0
    }
}
