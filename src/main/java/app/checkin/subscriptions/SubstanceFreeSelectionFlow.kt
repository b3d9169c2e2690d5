/*
 * Forwards each Boolean emission unchanged only if the view model has a selected date at that
 * moment; otherwise the value is dropped.
 */
package app.checkin.subscriptions

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SubstanceFreeSelectionFlow(
    private val flow: Flow<Boolean>,
    private val viewModel: CheckInCalendarViewModel
) : Flow<Boolean> by flow.transform({ substanceFree ->
    if (viewModel.selectedDate != null) {
        emit(substanceFree)
    }
})
