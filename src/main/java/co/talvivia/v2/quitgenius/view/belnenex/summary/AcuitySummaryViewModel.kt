/*
 * Builds the acuity summary screen's state from the navigation arguments and turns button presses
 * into events that the UI consumes. The acuity and total score are read once at construction; they
 * fill the summary and fix the call to action. The UI collects state, acts on any event, and then
 * calls clearEvent or dismissEvent. onCallToActionButtonClick reads the current call to action to
 * choose between navigating on and logging out.
 */
package co.talvivia.v2.quitgenius.view.belnenex.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.talvivia.v2.quitgenius.model.belnenex.AcuitySummary
import co.talvivia.v2.quitgenius.model.user.Acuity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import acuitysummary.AcuitySummaryArgs as SummaryArgs
import app.nav.screens.navArgs
import app.ui.theme.CallToAction as CallToActionState
import app.user.usecase.LogoutUserUseCase
import app.user.usecase.UserStateUseCase
import javax.inject.Inject

@HiltViewModel
class AcuitySummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val disableUserUseCase: UserStateUseCase,
    internal val logoutUserUseCase: LogoutUserUseCase
) : ViewModel() {

    private val summaryArgs: SummaryArgs =
        navArgs(SummaryArgs::class.java, savedStateHandle)

    val mutableState = MutableStateFlow(
        ViewState(
            acuitySummary = AcuitySummary.fromAcuity(
                summaryArgs.acuity,
                summaryArgs.totalScore
            ),
            callToAction = with(summaryArgs) {
                // Only an acuity of None together with a score of 0 gives Logout; for example,
                // None with a score of 3 still gives Continue.
                if (acuity == Acuity.None && totalScore == 0) ViewState.CallToAction.Logout else ViewState.CallToAction.Continue
            }
        )
    )

    val state = mutableState.asStateFlow()

    fun clearEvent() {
        mutableState.update { it.copy(event = null) }
    }

    /** Back leaves the onboarding. */
    fun onBackClick() {
        mutableState.update { it.copy(event = ViewEvent.Dismissed) }
    }

    /** Continue goes on to the appointment explanation; Logout disables and signs out the user. */
    fun onCallToActionButtonClick() {
        // The current value is read at click time, so any later change to callToAction alters what
        // the button does.
        when (state.value.callToAction) {
            ViewState.CallToAction.Continue ->
                mutableState.update { it.copy(event = ViewEvent.NavigateToNextScreen(summaryArgs.acuity)) }
            ViewState.CallToAction.Logout -> logoutUser()
            // Presses made while the call to action is Loading are ignored.
            ViewState.CallToAction.Loading -> Unit
        }
    }

    /**
     * clearEvent sets the event to null, while this stores Reset, so collectors can tell an
     * explicit reset from having no event.
     */
    fun dismissEvent() {
        mutableState.update { it.copy(event = ViewEvent.Reset) }
    }

    data class ViewState(
        val acuitySummary: AcuitySummary,
        val callToAction: CallToAction,
        val event: ViewEvent? = null
    ) {

        enum class CallToAction : CallToActionState {
            Continue,
            Logout,
            Loading
        }

    }

    /**
     * Reset and Dismissed are singletons, so repeated updates with them compare equal;
     * NavigateToNextScreen carries the acuity from the navigation arguments.
     */
    sealed class ViewEvent {
        object Reset : ViewEvent()
        data class NavigateToNextScreen(val acuity: Acuity) : ViewEvent()
        object Dismissed : ViewEvent()
    }

}
