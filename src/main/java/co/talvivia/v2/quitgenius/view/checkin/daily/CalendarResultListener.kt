/*
 * Turns a fragment result whose success flag is set into a new check-in on the calendar view
 * model; other results are ignored.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.os.Bundle

class CalendarResultListener(
    private val fragment: CheckInCalendarFragment
) : ((String, Bundle) -> Unit) {
    override fun invoke(requestKey: String, bundle: Bundle) {
         if (bundle.getBoolean("success")) fragment.viewModel.addCheckIn(bundle.getLong("date"), bundle.getDouble("value"))
    }
}
