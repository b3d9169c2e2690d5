/*
 * Reacts to meeting state changes on the meeting screen. An error shows a short toast and closes
 * the screen, and an ended call opens the meeting-ended screen and closes this one. A poor
 * connection shows a five-second snackbar with a custom font. Every other state goes to the
 * activity's own handleEvent.
 */
package app.meeting

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingEndedActivity
import com.google.android.material.snackbar.Snackbar

class CallStateHandler(
        private val activity: MeetingActivity
) : Function1<MeetingViewModel.MeetingState, Unit> {
    override fun invoke(state: MeetingViewModel.MeetingState) {
        when (state) {
            is MeetingViewModel.MeetingState.ErrorState -> {
                Toast.makeText(activity, state.message, Toast.LENGTH_SHORT)
                        .show()
                activity.finish()
            }
            is MeetingViewModel.MeetingState.CallEndedState -> {
                // Reading both lazy values here initialises them if needed. The appointment id is
                // passed on as an Int, and finish runs only after the next screen is started.
                MeetingEndedActivity.startActivity(activity, activity.practitionerNameLazy.value, activity.appointmentIdLazy.value.toInt())
                activity.finish()
            }
            // This state is matched by equality rather than by type, unlike the two data-carrying
            // states above.
            MeetingViewModel.MeetingState.PoorConnectionState -> {
                val snackbar = Snackbar.make(activity.viewBinding.contentLayout,
                        activity.getString(R.string.connection_unstable),
                        5000)
                // The text view is found by the Material snackbar id so its font can be replaced
                // before show. The cast fails if that view is not a TextView.
                val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
                textView.typeface = ResourcesCompat.getFont(snackbar.context, R.font.esrebondgrotesque_regular)
                snackbar.show()
            }
            else -> {
                activity.handleEvent(state)
            }
        }
    }
}
