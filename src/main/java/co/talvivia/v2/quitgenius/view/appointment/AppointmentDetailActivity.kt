/*
 * Shows one appointment's details by binding the layout to AppointmentDetailViewModel. Callers
 * build the launch intent with createIntent, which carries the appointment id as an extra.
 */
package co.talvivia.v2.quitgenius.view.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import app.databinding.ActivityAppointmentDetailsBinding
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentDetailActivity : Hilt_AppointmentDetailActivity() {

    private val binding: ActivityAppointmentDetailsBinding by dataBinding(R.layout.activity_appointment_details)
    private val viewModel by viewModels<AppointmentDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the view model lets the layout's binding expressions read from it.
        binding.viewModel = viewModel
    }

    companion object {
        fun createIntent(context: Context, appointmentId: Int) =
            Intent(context, AppointmentDetailActivity::class.java).apply {
                // The id is stored as an Int under the key "appointmentId", so anything reading it
                // must use the same key and type.
                putExtra("appointmentId", appointmentId)
            }
    }
}
