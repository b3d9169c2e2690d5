/*
 * Turns the user's addiction programs into styled list items, keeps the item the user taps, and on
 * confirmation saves it to the user, logs an analytics event and signals the screen to continue.
 * All steps read and write one private state holder, which is exposed read-only as uiStateFlow.
 * setSelectedAddiction reads the selection that onAddictionSelected stored, so it is meant to
 * follow it.
 */
package co.talvivia.v2.quitgenius.view.login.addictionselection

import app.addiction.AddictionItem
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.state.StateFlows
import app.user.usecase.GetUserUseCase
import app.user.usecase.UpdateUserAddictionSelectedUseCase

@HiltViewModel
class AddictionSelectionViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    private val updateUserAddictionSelectedUseCase: UpdateUserAddictionSelectedUseCase,
    private val analyticsService: AnalyticsTracker,
) : BaseViewModel<ViewModelEvent>() {

    /**
     * This is the single source of screen state, and every write goes through update so that
     * collectors of uiStateFlow see each change.
     */
    private val uiState = StateFlows.create(AddictionSelectionUiState())

    val uiStateFlow = uiState.asStateFlow()

    init {
        // Collects user updates for the life of the view model; each emission rebuilds the list in
        // the order of addictionPrograms, so [Alcohol, Vaping] gives a mint-green item and then a
        // pink one.
        getUserUseCase.userFlow(false)
            .map { user ->
                val addictions = mutableListOf<AddictionItem>()
                for (addictionProgram in user.addictionPrograms) {
                    val (icon, backgroundColor) = addictionStyle(addictionProgram)
                    addictions.add(AddictionItem(addictionProgram.name, icon, backgroundColor))
                }
                uiState.update {
                    // A fresh state replaces the old one, so any earlier selection or pending
                    // event is cleared whenever the user flow emits.
                    AddictionSelectionUiState(
                        addictions = addictions
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // Icon drawable and background colour shown for an addiction program
    private fun addictionStyle(addiction: Addiction): Pair<Int, Int> = when (addiction) {
        // With no else branch, this when must cover every Addiction value, so adding a value means
        // adding a row here.
        Addiction.Alcohol -> R.drawable.ic_alcohol to R.color.background_lightmintgreen
        Addiction.Opioids -> R.drawable.ic_opioid to R.color.background_cerulean
        Addiction.Cigarettes -> R.drawable.ic_cigarette to R.color.background_punchpink
        Addiction.Vaping -> R.drawable.ic_vape to R.color.background_punchpink
        Addiction.Smokeless -> R.drawable.ic_chewing_tobacco to R.color.background_punchpink
        Addiction.Cannabis -> R.drawable.ic_cannabis to R.color.background_lightmintgreen
    }

    // Records the picked item, which setSelectedAddiction saves.
    fun onAddictionSelected(item: AddictionItem) = uiState.update { it.copy(selectedAddiction = item) }

    fun setSelectedAddiction() {
        viewModelScope.launch {
            // The item's name doubles as the Addiction constant name, because valueOf maps it back
            // to the enum.
            val selectedAddiction = uiState.value.selectedAddiction?.name ?: ""
            updateUserAddictionSelectedUseCase(
                UpdateUserAddictionSelectedUseCase.Params(Addiction.valueOf(selectedAddiction))
            )
            val addiction = uiState.value.selectedAddiction?.name ?: ""
            // Runs only after the update call returns, so an exception thrown there skips both
            // this event and the Continue signal.
            analyticsService.logEvent(
                AnalyticsEvent.AddictionSet, mapOf(
                    "type" to addiction,
                    "source" to "AddictionSelection"
                )
            )
            // Continue in state tells the screen to move on, and it stays set until the next user
            // emission replaces the state.
            uiState.update {
                uiState.value.copy(
                    event = Event.Continue
                )
            }
        }
    }

    sealed class Event : ViewModelEvent {
        object Continue : Event()
    }

    /**
     * This is an immutable snapshot, and changes go through copy so that untouched fields carry
     * over.
     */
    data class AddictionSelectionUiState(
        val addictions: List<AddictionItem> = emptyList(),
        val selectedAddiction: AddictionItem? = null,
        val event: Event? = null,
    )
}
