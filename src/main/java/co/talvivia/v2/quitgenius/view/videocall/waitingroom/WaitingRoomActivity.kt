/*
 * Shows the waiting room for one appointment and hands over to the meeting once it can be joined.
 * onCreate binds the layout to WaitingRoomViewModel, registers the view model as a lifecycle
 * observer and routes its events into eventReceived. A Joinable state starts MeetingActivity with
 * the appointment id, display name and video flag, then closes this screen. OpenSettings opens the
 * app's system details page, and every other event goes to handleEvent. Both companion builders
 * put the id under the "appointmentId" extra.
 */
package co.talvivia.v2.quitgenius.view.videocall.waitingroom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import app.databinding.WaitingRoomBindingBase
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.videocall.waitingroom.WaitingRoomViewModel
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Waits for the care team member to open the call of an appointment, then joins it.
 */
@AndroidEntryPoint
class WaitingRoomActivity : Hilt_WaitingRoomActivity() {
    private val binding: WaitingRoomBindingBase by dataBinding(R.layout.activity_waiting_room)
    private val viewModel by viewModels<WaitingRoomViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The view model polls for the meeting while this screen is resumed.
        lifecycle.addObserver(viewModel)
        // Events reach eventReceived only while this activity's lifecycle is at least started.
        viewModel.events.observe(this, ::eventReceived)
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is WaitingRoomViewModel.WaitingRoomState.Joinable -> {
                startActivity(MeetingActivity.createIntent(this, viewModel.appointmentId, event.displayName, event.videoEnabled))
                // Finishing here keeps back from the meeting from landing in the waiting room
                // again.
                finish()
            }
            WaitingRoomViewModel.Event.OpenSettings -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
            else -> handleEvent(event)
        }
    }

    companion object {
        fun createIntent(context: Context, appointmentId: Int): Intent =
            Intent(context, WaitingRoomActivity::class.java).putExtra("appointmentId", appointmentId)

        /**
         * Gives the same intent as createIntent.
         */
        fun newIntent(context: Context, appointmentId: Int): Intent = createIntent(context, appointmentId)
    }
}
