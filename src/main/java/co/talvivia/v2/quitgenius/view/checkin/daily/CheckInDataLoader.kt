/*
 * Delegates loading to the calendar view model's suspending builder of calendar days.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

class CheckInDataLoader(private val model: CheckInCalendarViewModel) {

    suspend fun load() = model.buildCalendarDays()
}
