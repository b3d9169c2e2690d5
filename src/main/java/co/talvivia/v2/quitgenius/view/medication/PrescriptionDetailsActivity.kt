/*
 * Shows the prescription details screen by giving the data-binding layout a Hilt-provided view
 * model. Every event the view model emits is passed to eventReceived, observed with this activity
 * as lifecycle owner.
 */
package co.talvivia.v2.quitgenius.view.medication

import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PrescriptionDetailsBinding

@AndroidEntryPoint
class PrescriptionDetailsActivity : Hilt_PrescriptionDetailsActivity() {
    private val viewBinding by dataBinding<PrescriptionDetailsBinding>(R.layout.activity_prescription_details)
    private val viewModel by viewModels<PrescriptionDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this) {
            eventReceived(it)
        }
    }
}
