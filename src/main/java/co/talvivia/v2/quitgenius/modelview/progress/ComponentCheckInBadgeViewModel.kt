/*
 * Backs the check-in badge. It reads the days since the quit point once and lets
 * checkInBadgeEnabled drive the badge from the stored flag. It also picks which quitting type to
 * show, which is fixed when the object is built: the sub-category if smokeless is on, otherwise
 * the main quitting value.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.service.AnalyticsTracker
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.viewmodel.checkInBadgeEnabled

class ComponentCheckInBadgeViewModel @Inject constructor(
        val dataStore: DataStore<Preferences>,
        val context: Context,
        val analyticsService: AnalyticsTracker,
        private val featureFlagProvider: FeatureFlagProvider,
        val appState: AppState
) : BaseViewModel<ViewModelEvent>() {

    sealed class CheckInState : ViewModelEvent {
        object Hidden : CheckInState()
        object Loading : CheckInState()
        object Shown : CheckInState()
    }

    sealed class BadgeAction : ViewModelEvent {
        object ShortStreak : BadgeAction()
        object MediumStreak : BadgeAction()
        object LongStreak : BadgeAction()
    }

    val visible = ObservableBoolean()
    val daysCount = ObservableInt()
    @JvmField val backgroundColor = ObservableInt()
    val checkInDays = ObservableInt()
    val message = ObservableField<String>()
    /**
     * Computed during construction, before init runs, so later changes to the user info or the
     * flag are not picked up; a null choice becomes an empty string.
     */
    val quittingType = if (isSmokelessEnabled()) {
        appState.userInfo.quittingSubCategory
    } else {
        appState.userInfo.quitting
    }.orEmpty()

    init {
        viewModelScope.launch {
            // Read once at creation, so checkInDays does not advance while this ViewModel lives.
            checkInDays.set(getDaysSinceQuit())
        }
        // Shows or hides the badge whenever the stored badge flag changes.
        viewModelScope.launch { checkInBadgeEnabled(this@ComponentCheckInBadgeViewModel) }
    }

    fun getDaysSinceQuit(): Int {
        return appState.timeFromQuitDate.days
    }

    /**
     * True only when the user is quitting smokeless and the SOCO_SMOKELESS flag is on; if either
     * is false, quittingType falls back to the main quitting value.
     */
    fun isSmokelessEnabled(): Boolean {
        return appState.userInfo.isQuittingSmokeless &&
                featureFlagProvider.isEnabled(FeatureFlag.SOCO_SMOKELESS)
    }

    /**
     * Only clears visible locally; nothing is written to the data store here.
     */
    fun dismiss() {
        visible.set(false)
    }

    companion object
}
