/*
 * Shows the ended-meeting screen and then hands over to the post-call survey. The companion
 * starter puts the appointment id into the intent. The id is read lazily from there, and observed
 * view-model events drive the flow: the Initial state launches BelvaRenActivity with that id and
 * closes this screen.
 */
package co.talvivia.v2.quitgenius.view.videocall.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.MeetingEndedBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel
import co.talvivia.v2.quitgenius.view.videocall.survey.BelvaRenActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown once a video call meeting has ended; forwards the user to the [BelvaRenActivity].
 */
@AndroidEntryPoint
class MeetingEndedActivity : Hilt_MeetingEndedActivity() {
    private val viewBinding: MeetingEndedBinding by viewBinding<MeetingEndedBinding>(R.layout.activity_meeting_ended)
    private val viewModel by viewModels<MeetingEndedViewModel>()
    private val appointmentId by lazy {
        // extras.get returns Any?, so a missing intent, a missing key or a non-Int value all fall
        // back to 0. For example, startActivity(ctx, name, 42) yields 42.
        val appointmentId = intent?.extras?.get(KEY_APPOINTMENT_ID)
        if (appointmentId is Int) appointmentId else 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel

        // Events arrive only while this activity's lifecycle is active.
        viewModel.events.observe(this, ::eventReceived)
    }

    private fun eventReceived(event: MeetingEndedViewModel.MeetingEndedState) {
        when (event) {
            MeetingEndedViewModel.MeetingEndedState.Initial -> {
                startActivity(
                    Intent(this, BelvaRenActivity::class.java).apply {
                        // The survey receives the id under "appointment_id", a different key from
                        // the one this activity reads.
                        putExtra("appointment_id", appointmentId)
                    }
                )
                // Finishing removes this screen from the back stack, so Back from the survey skips
                // it.
                finish()
            }
            else -> handleEvent(event)
        }
    }

    companion object {
        private const val KEY_APPOINTMENT_ID = "appointmentID"

        fun startActivity(context: Context, practitionerName: String, appointmentId: Int) {
            context.startActivity(
                Intent(context, MeetingEndedActivity::class.java)
                    .putExtra("practitionerName", practitionerName)
                    .putExtra(KEY_APPOINTMENT_ID, appointmentId)
            )
        }
    }
}
