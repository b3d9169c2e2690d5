/*
 * Holds the state for the care update prompt: a text stream that drives a has-text flag,
 * data-bound fields, and a button label picked from a feature flag. On creation it starts two
 * collections in viewModelScope, one for the subtitle and one for the text stream, so both stop
 * when the view model is cleared. Putting the prompt off stores a dismissal time, tracks analytics
 * and posts ContinueEvent. Skipping only posts SkipEvent.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import app.service.AnalyticsTracker
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bellavio.SubtitleSetter
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import app.taltatix.GetBellaVioUseCase
import app.taltatix.SaveBellaVioUseCase
import co.talvivia.v2.quitgenius.R
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import app.intention2.GetIntentionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.preferences.PreferenceKeys
import app.user.usecase.GetUserUseCase
import userflow.userUpdateFlow
import java.util.Date
import javax.inject.Inject

/**
 * Drives the care update prompt screen; the result of each action reaches the screen only through
 * BellaVioEvent posts.
 */
class BellaVioViewModel @Inject constructor(
    val analyticsService: AnalyticsTracker,
    val saveBellaVioUseCase: SaveBellaVioUseCase,
    val getBellaVioUseCase: GetBellaVioUseCase,
    getUserUseCase: GetUserUseCase,
    val getIntentionUseCase: GetIntentionUseCase,
    val context: Context,
    val dataStore: DataStore<Preferences>,
    val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel<BellaVioViewModel.BellaVioEvent>() {
    sealed class BellaVioEvent: ViewModelEvent {
        data object FinishEvent : BellaVioEvent()
        data object ContinueEvent : BellaVioEvent()
        data object SkipEvent : BellaVioEvent()
        data object ReviewIntentionEvent : BellaVioEvent()
    }

    /**
     * Starts empty, so hasText starts false; each new value is mapped onto hasText by the
     * collection started in init.
     */
    val inputFlow = MutableStateFlow("")
    val hasText = ObservableBoolean(false)
    val isProcessing = ObservableBoolean(false)
    val inputText = ObservableField<String>()
    /**
     * Subtitle naming the user and, when known, the quit coach.
     */
    @JvmField val input = ObservableField<String>()
    val buttonTextRes = ObservableInt()

    val inputEvents = MutableLiveData<String>()
    val mood = MutableLiveData<String>()

    init {
        userUpdateFlow(getUserUseCase).onEach(SubtitleSetter(this)::set).launchIn(viewModelScope)
        // The label is read once at construction, so a later change to the flag does not change
        // it.
        if (featureFlagProvider.isEnabled(FeatureFlag.CARE_UPDATE_ASSESSMENT)) buttonTextRes.set(R.string.continueText)
        else buttonTextRes.set(R.string.all_done)
        // catch sits after onEach, so an exception thrown while setting hasText is logged and the
        // collection then ends; after that, hasText stops following the text.
        inputFlow
            .onEach { hasText.set(!it.isBlank()) }
            .catch { Logger.log(it) }
            .launchIn(viewModelScope)
    }

    fun trackLater(view: View) {
        viewModelScope.launch {
            // The edit runs in its own coroutine, so ContinueEvent below can be posted before the
            // timestamp is written.
            dataStore.edit {
                // Stores the current time as epoch milliseconds.
                it[PreferenceKeys.bellaVioDismissedKey] = Date().time
            }
        }
        analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.BellaVioPromptDismissed)
        postEvent(BellaVioEvent.ContinueEvent)
    }

    /**
     * Cancelling the sheet counts as putting the care update off.
     */
    fun onDialogCancelled(view: View) = trackLater(view)

    /**
     * Unlike trackLater, this writes no timestamp and tracks no analytics.
     */
    fun clickSkip(view: View) = postEvent(BellaVioEvent.SkipEvent)
}
