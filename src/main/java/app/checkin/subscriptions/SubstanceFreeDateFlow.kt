/*
 * Turns each Boolean emission into the view model's selected date at that moment, whatever the
 * Boolean's value, and skips emissions while no date is selected.
 */
package app.checkin.subscriptions

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SubstanceFreeDateFlow(
    private val flow: Flow<Boolean>,
    private val viewModel: CheckInCalendarViewModel
) : Flow<Date> by flow.transform({ substanceFree ->
    viewModel.selectedDate?.let { date ->
        emit(date)
    }
})
