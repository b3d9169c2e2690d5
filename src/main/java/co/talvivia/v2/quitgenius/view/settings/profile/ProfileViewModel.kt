/*
 * Holds the profile screen state in one MutableStateFlow and reacts to what the user does on that
 * screen. On creation it resets that state and starts collecting the user stream in
 * viewModelScope. Each emitted user is handed to SetupProfileCoroutine, which gets this view model
 * and so can write the shared state. Picking an addiction flips the item flags in place and then
 * runs SelectAddictionCoroutine, which saves the choice and updates the state only if the save
 * succeeds.
 */
package co.talvivia.v2.quitgenius.view.settings.profile

import app.addiction.AddictionItem
import app.service.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.push.RatingSubmitUseCase
import usecase.reminder.SetUpDailyReminderUseCase
import app.repository.StageRepository
import app.user.usecase.GetUserUseCase
import app.user.usecase.UpdateUserAddictionSelectedUseCase
import javax.inject.Inject
import settings.profile.actions.SetupProfileCoroutine
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val getUserUseCase: GetUserUseCase,
    val updateUserAddictionSelectedUseCase: UpdateUserAddictionSelectedUseCase,
    val setUpDailyReminderUseCase: SetUpDailyReminderUseCase,
    val rateAppUseCase: RatingSubmitUseCase,
    val stageRepository: StageRepository,
    val featureFlagProvider: FeatureFlagProvider,
    val analyticsService: AnalyticsTracker
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * Kept public so ReminderToggleAction and SelectAddictionCoroutine can write it directly,
     * while the UI reads the read-only uiStateFlow.
     */
    val _uiState = MutableStateFlow(ProfileUiState())
    val uiStateFlow: StateFlow<ProfileUiState> = _uiState.asStateFlow()
    init {
        _uiState.update { ProfileUiState() }
        // Keeps the shown user, its addiction list and the reminder flag in sync with the stored one
        getUserUseCase(false)
            .onEach { user -> SetupProfileCoroutine(this@ProfileViewModel)(user) }
            .launchIn(viewModelScope)
    }

    /**
     * AddictionItem.isSelected can be changed in place, so flag changes alone don't produce a new
     * state value; user stays null until the stream first emits.
     */
    data class ProfileUiState(
        val isAddictionSectionShown: Boolean = false,
        val addictions: List<AddictionItem> = emptyList(),
        val selectedAddiction: AddictionItem? = null,
        val isReminderSet: Boolean = false,
        val user: User? = null,
    )

    /**
     * Marks the picked addiction as the only selected one and saves the choice.
     */
    fun onAddictionSelected(item: AddictionItem) {
        /**
         * Converted before anything changes, so a name that matches no Addiction constant throws
         * here and leaves the flags untouched.
         */
        val addiction = Addiction.valueOf(item.name)
        /**
         * Sets exactly one flag: with items A, B, C and B picked, B becomes true and A and C
         * false; this happens before saving and is not undone if the save fails.
         */
        _uiState.value.addictions.forEach { it.isSelected = it.name == item.name }
        /**
         * The launched coroutine's own scope is passed as the argument.
         */
        viewModelScope.launch { SelectAddictionCoroutine(this@ProfileViewModel, addiction, item)(this) }
    }

    /**
     * Opens the store listing and records the rating from the profile screen.
     */
    fun rateApp() {
        rateAppUseCase.showRatingPrompt()
        // Submitted right after the prompt is requested, tagged with the "Profile" source.
        rateAppUseCase.submitRating(RatingSubmitUseCase.RatingParams("Profile", true))
    }

}
