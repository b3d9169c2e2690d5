package co.talvivia.v2.quitgenius.view.settings.profile

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

// Switching the reminder on opens its setup screen; switching it off is handled in place.
fun ReminderToggleAction(
    isReminderEnabled: MutableState<Boolean>,
    fragment: ProfileFragment,
    viewModel: ProfileViewModel,
    uiState: State<ProfileViewModel.ProfileUiState>,
): () -> Unit = {
    isReminderEnabled.value = !uiState.value.isReminderSet
    if (isReminderEnabled.value) {
        // The toggle flag is left true here; isReminderSet in the UI state is not changed by this
        // branch.
        fragment.startActivity(Intent(fragment.requireActivity(), DailyReminderActivity::class.java))
    } else {
        // Each emission re-reads the toggle so it reflects the current state.
        // Each call starts a new collector in the view model scope; earlier ones keep running
        // until the scope ends.
        viewModel.getUserUseCase(false).distinctUntilChanged()
            .onEach {
                viewModel._uiState.update { state -> state.copy(isReminderSet = isReminderEnabled.value) }
            }
            .launchIn(viewModel.viewModelScope)
    }
}
