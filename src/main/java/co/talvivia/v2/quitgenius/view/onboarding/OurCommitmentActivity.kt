/*
 * Shows the commitment screen bound to OurCommitmentViewModel and acts on its two events. Continue
 * opens MyProgressActivity for a result. That screen returns RESULT_CANCELED on Close and
 * RESULT_OK on back, so a Close there also ends this screen, while a back press returns here.
 * Close here ends the screen with RESULT_CANCELED and hands the cancel on to the screen that
 * opened this one.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OurCommitmentBinding
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class OurCommitmentActivity : Hilt_OurCommitmentActivity() {
    val viewModel: OurCommitmentViewModel by viewModels()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled follow-up screen closes this one as well
        if (resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding =
            DataBindingUtil.setContentView<OurCommitmentBinding>(this, R.layout.activity_our_commitment)
        viewBinding.viewModel = viewModel

        viewModel.events.observe(this, { event -> eventReceived(event) })
    }

    override fun eventReceived(event: ViewModelEvent) {
        // The cast requires an OurCommitmentViewModel.Event; any other event type throws.
        when (event as OurCommitmentViewModel.Event) {
            is OurCommitmentViewModel.Event.Close -> {
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }

            is OurCommitmentViewModel.Event.Continue -> {
                // Request code 0 is never checked in onActivityResult; only the result code
                // matters.
                startActivityForResult(
                    Intent(this, MyProgressActivity::class.java),
                    0
                )
            }
        }
    }

    companion object
}
