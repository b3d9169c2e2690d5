/*
 * Shows a call over the lock screen, binds MeetingViewModel to the layout and keeps it registered
 * as a lifecycle observer from onCreate to onDestroy. Three view model streams go to handler
 * objects built with this activity. Events go to CallStateHandler, the local tile to
 * ParticipantsHandler, and non-null remote tiles to ErrorHandler. Callers start it with
 * createIntent, which puts the appointment id, practitioner name and video flag under the
 * companion's keys.
 */
package co.talvivia.v2.quitgenius.view.videocall.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.MeetingBinding
import app.meeting.CallStateHandler
import app.meeting.ErrorHandler
import app.meeting.ParticipantsHandler
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The video or audio call with a care team member: shows the remote and local video tiles and the
 * call controls, and hands the call state to [CallStateHandler].
 */
@AndroidEntryPoint
class MeetingActivity : Hilt_MeetingActivity() {
    val viewBinding: MeetingBinding by viewBinding<MeetingBinding>(R.layout.activity_meeting)
    val viewModel by viewModels<MeetingViewModel>()
    /**
     * Read lazily so the intent is consulted on first use rather than at construction. A missing
     * name becomes "" and a missing appointment id becomes 0.
     */
    val practitionerNameLazy = lazy { intent?.getStringExtra(KEY_PRACTITIONER_NAME).orEmpty() }
    val appointmentIdLazy = lazy { intent?.getIntExtra(KEY_APPOINTMENT_ID, 0) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        viewBinding.lifecycleOwner = this
        viewBinding.setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        viewModel.events.observe(this, CallStateHandler(this))
        viewModel.localVideoTile.observe(this, ParticipantsHandler(this))
        // A new ErrorHandler is built for every non-null tile, and null tiles are dropped.
        viewModel.remoteVideoTile.observe(this) { tile -> if (tile != null) ErrorHandler(this)(tile) }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    companion object {
        const val KEY_PRACTITIONER_NAME = "practitionerName"
        const val KEY_APPOINTMENT_ID = "appointmentId"
        const val KEY_IS_VIDEO_CALL = "isVideoCall"

        fun createIntent(context: Context, appointmentId: Int, practitionerName: String, isVideoCall: Boolean) =
            Intent(context, MeetingActivity::class.java)
                .putExtra(KEY_APPOINTMENT_ID, appointmentId)
                .putExtra(KEY_PRACTITIONER_NAME, practitionerName)
                .putExtra(KEY_IS_VIDEO_CALL, isVideoCall)
    }
}
