/*
 * Backs the settings screen with observable fields for tier, quitting sub-category, version and
 * reminder state, read from AppState. The text fields are filled once in init. The tobacco flag
 * and reminder are read again on each onResume, which only happens if an owner registers this
 * object as a lifecycle observer. SettingsAction and Event list the navigation and activity
 * requests the UI can receive.
 */
package co.talvivia.v2.quitgenius.modelview.settings

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.push.RatingSubmitUseCase
import app.service.AuthenticationService
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.api.reminder.APIReminder
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import usecase.reminder.SetUpDailyReminderUseCase

class SettingsViewModel @Inject constructor(
    authenticationService: AuthenticationService,
    private val rateAppUseCase: RatingSubmitUseCase,
    val setUpDailyReminderUseCase: SetUpDailyReminderUseCase,
    private val appState: AppState,
    context: Context,
) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver {

    val quittingTobacco = ObservableBoolean()
    val reminderEnabled = ObservableBoolean()

    val tierText = ObservableField<String>()
    val quittingSubCategoryText = ObservableField<String>()

    val versionText = ObservableField<String>()
    /**
     * Read once at construction, so a later login or logout is not reflected here.
     */
    val authenticated = authenticationService.isLoggedIn()

    /**
     * Copy of the reminder taken from AppState, replaced on every resume.
     */
    var reminder: APIReminder? = null

    sealed class SettingsAction : ViewModelEvent {
        object OpenAccount : SettingsAction()
        object OpenRate : SettingsAction()
        object OpenSupportLink : SettingsAction()
        object OpenDailyReminder : SettingsAction()
        object OpenSupport : SettingsAction()
        class OpenUrl(var value: String?) : SettingsAction()
        object OpenFaq : SettingsAction()
        object Logout : SettingsAction()
    }

    /**
     * What the settings activity is asked to do.
     */
    sealed class Event : ViewModelEvent {
        class Feedback(val address: String) : Event()
        object Logout : Event()
        object Back : Event()
        object Signup : Event()
        object EditProfile : Event()
        object Help : Event()
        object DailyReminder : Event()
    }

    init {
        // A missing tier shows as 0 and a missing sub-category as an empty string; neither is
        // refreshed after init.
        tierText.set(context.getString(R.string.settingsTier, appState.userInfo.tier ?: 0))
        quittingSubCategoryText.set(context.getString(
            R.string.settingsQuittingSubCategory,
            appState.userInfo.quittingSubCategory ?: ""))

        // Formatted from fixed literals passed into the settingsVersion string.
        versionText.set(
            context.getString(
                R.string.settingsVersion,
                "24.26",
                8480
            )
        )
    }

    /**
     * Re-reads AppState on each resume, so values changed while another screen was in front show
     * on return; reminderEnabled is false when no reminder is stored.
     */
    override fun onResume(owner: LifecycleOwner) {
        quittingTobacco.set(appState.userInfo.isQuittingTobacco)
        reminder = appState.userInfo.reminder
        reminderEnabled.set(reminder?.isEnabled ?: false)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
