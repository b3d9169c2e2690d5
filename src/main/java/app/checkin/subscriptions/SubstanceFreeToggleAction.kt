/*
 * Sets the view model's isDateSelected value to the inverse of the flag, so true clears it.
 */
package app.checkin.subscriptions

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel

class SubstanceFreeToggleAction(
    private val viewModel: CheckInCalendarViewModel
) {
    suspend operator fun invoke(substanceFree: Boolean) {
        viewModel.isDateSelected.value = !substanceFree
    }
}
