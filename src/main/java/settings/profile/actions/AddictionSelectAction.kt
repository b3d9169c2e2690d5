/*
 * Handles a tap on an addiction entry: it marks only that entry as selected in the current UI
 * state, starts a SelectAddictionCoroutine in the view model's scope to apply the choice, and pops
 * the back stack without waiting for that coroutine.
 */
package settings.profile.actions

import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileFragment
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel
import co.talvivia.v2.quitgenius.view.settings.profile.SelectAddictionCoroutine
import app.addiction.AddictionItem
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController

internal class AddictionSelectAction(
    private val model: ProfileViewModel,
    private val fragment: ProfileFragment
) : (AddictionItem) -> Unit {
    override fun invoke(item: AddictionItem) {

        // valueOf throws if item.name matches no Addiction constant, and it does so before any
        // state changes.
        val addiction = Addiction.valueOf(item.name)
        val profileUiState = model._uiState.value
        // Flags are changed on the existing items in place, so no new state value is emitted here.
        profileUiState.addictions.forEach { addictionItem -> addictionItem.isSelected = false }
        profileUiState.addictions.find { addictionItem -> addictionItem.name == item.name }
            ?.run { isSelected = true }
        model.viewModelScope.launch {
            SelectAddictionCoroutine(
                viewModel = model,
                addiction = addiction,
                selectedAddiction = item
            ).invoke(this)
        }

        fragment.findNavController().popBackStack()
    }
}
