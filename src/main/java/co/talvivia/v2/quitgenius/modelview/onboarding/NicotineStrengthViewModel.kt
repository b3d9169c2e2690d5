/*
 * Builds the onboarding screen where the user picks a nicotine strength, either from a list or by
 * typing a value. It makes the list from the strengths of the current vape device's pods, or from
 * a default set when the device has no pods, and publishes the labels through unitLabels. Text
 * typed into inputFlow is parsed into selectedStrength and hasValue. On creation it logs the page
 * view, starts that parsing, builds the list and then preselects the user's saved strength if it
 * appears in the list.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import app.service.AnalyticsTracker
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.state.StateFlows
import java.text.DecimalFormat
import javax.inject.Inject

class NicotineStrengthViewModel @Inject constructor(
    val appState: AppState,
    val analyticsService: AnalyticsTracker,
    database: QuitGeniusDatabase,
    stateHandle: SavedStateHandle,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel2<NicotineStrengthViewModel.Event>() {
    /**
     * Reads the "isStandAlone" argument from the saved state on first access. A missing value or
     * one that is not a Boolean counts as false.
     */
    val isStandAlone: Boolean by lazy {
        val isEditing = stateHandle.get<Any>("isStandAlone") as? Boolean
        requireNotNull(isEditing
            ?: false) { "isStandAlone" }
    }

    val dao = database.recordDao

    sealed class Event : ViewModelEvent {
        object Next : Event()
        object Close : Event(), ViewModelEvent.Action
        object Skip : Event()
        object Retry : Event()
        class StrengthSelected(val strength: Int) : Event()
        object Finish : Event(), ViewModelEvent.Navigation
    }

    val isBusy = ObservableBoolean(false)

    companion object {
        // Used only when the device has no pods. These values are scaled by 10 like pod strengths,
        // so 1.2 becomes the label "12".
        val DEFAULT_STRENGTHS = listOf(0f, 0.3f, 0.6f, 1.2f, 1.8f, 3.6f)
    }

    private val _nicotineMgInput = StateFlows.create("")
    val inputFlow = _nicotineMgInput

    val hasValue = ObservableBoolean()
    val unitLabels = MutableLiveData<List<String>>()

    /**
     * The label is mg only when the user is quitting smokeless and the smokeless feature flag is
     * on; otherwise it is mg/ml.
     */
    val unitStringRes = if (appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)) {
        R.string.unit_mg
    } else R.string.unit_mgml

    /**
     * Builds strengthList and the matching display labels. Null pod strengths are dropped, so the
     * list can be shorter than the pod list. DecimalFormat("##.#") keeps at most one decimal, so
     * 18.0 shows as "18".
     */
    fun loadStrengths() {
        val pods = appState.vapeDevice?.pods

        // Strengths are multiplied by 10 while convertToMg is set
        val strengths: Iterable<Number> =
            if (pods != null && pods.isNotEmpty()) pods.mapNotNull { it.nicotineStrength } else DEFAULT_STRENGTHS
        val df = DecimalFormat("##.#")
        strengthList = strengths.map { if (convertToMg) it.toFloat() * 10 else it.toFloat() }
        unitLabels.value = strengthList.map { df.format(it) }
    }

    /**
     * Set to -1 whenever the typed text is not a number.
     */
    var selectedStrength: Float = -1.0f
    var strengthList: List<Float> = emptyList()
    /**
     * These three fields must stay above the init block. Properties and init blocks run in source
     * order, so if init ran first, loadStrengths would see convertToMg as false and build an
     * unscaled list.
     */
    var convertToMg = true

    fun doClose(view: View) {
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.NicotineStrength)
        sendEvent(Event.Close)

        // The quit-date edit message is emitted only when the screen is part of a larger flow, not
        // when it is shown on its own.
        if (!isStandAlone) {
            AppEvents.emit(
                AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message)
            )
        }
    }

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.NicotineStrength)
        // Empty or non-numeric text maps to null. That sets selectedStrength to -1 and hasValue to
        // false, while "18" sets 18.0 and true.
        inputFlow
            .map { it.toFloatOrNull() }
            .onEach { strength ->
                selectedStrength = strength ?: -1.0f
                hasValue.set(strength != null)
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)

        loadStrengths()

        val strength = appState.userInfo.nicotineStrength
        strength?.apply {
            // The saved strength is always multiplied by 10, whatever convertToMg is, and then
            // matched to the list by exact float equality. For example, a saved 1.8 becomes 18,
            // matches index 4 of the default list, and StrengthSelected carries 4. That is the
            // position, not the strength.
            val strength = toFloat() * 10
            val pos = strengthList.indexOfFirst { it == strength }
            if (pos != -1) {
                sendEvent(Event.StrengthSelected(pos))
            }
        }
    }
}
