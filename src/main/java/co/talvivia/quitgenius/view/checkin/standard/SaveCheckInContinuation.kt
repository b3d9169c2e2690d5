/*
 * Extension on CheckInInputViewModel that records a non-abstaining check-in. It reads the user's
 * selected addiction and builds a DailyCheckIn from the count in mutableState and the view model's
 * date. It logs analytics, then saves. The save result picks the UI update: null switches the
 * button to Continue; otherwise skipConfirmation chooses between a success event and navigation to
 * confirmation.
 */
package co.talvivia.quitgenius.view.checkin.standard

import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckIn
import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel.Event
import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel.CheckInInputUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun CheckInInputViewModel.saveCheckIn() {
    // first() takes only the first emitted user, suspending until one arrives.
    val user = getUserUseCase.get(GetUserUseCase.Params(false)).first()
    val addictionType = user.addictionSelected
    val count = mutableState.value.count
    val date = date
    val checkIn = DailyCheckIn(
        author = "member",
        checkInType = addictionType.substance,
        abstained = false,
        standardUnits = count.toDouble(),
        date = date,
    )
    val eventProps = mutableMapOf<String, Any>("Answer" to "Yes")
    // A count of zero or below logs only Answer; DrinksCount is added just for positive counts.
    if (count > 0) {
        eventProps["DrinksCount"] = count
    }
    // Logged before the save, so the completion event fires even when save returns null.
    checkInUseCase.analyticsService.logCheckInCompleted(startedFrom, eventProps)
    val confirmation = checkInUseCase.repository.save(checkIn)
    if (confirmation == null) {
        mutableState.update {
            it.copy(
                callToActionButton = CheckInInputUiState.CallToActionButton.Continue,
            )
        }
    } else if (skipConfirmation) {
        mutableState.update {
            // Uses the count from the state being updated, not the value captured above.
            it.copy(event = Event.CheckInSuccessful(this.date.time, it.count.toDouble()))
        }
    } else {
        mutableState.update {
            it.copy(event = Event.NavigateToConfirmation(confirmation))
        }
    }
}
