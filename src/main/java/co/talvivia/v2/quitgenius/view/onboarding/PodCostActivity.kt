/*
 * Collects a pod cost during onboarding and turns view-model events into navigation. On start it
 * focuses the cost field and opens the keyboard. Skip opens the quit-date screen for a result.
 * Done returns RESULT_CANCELED, so a caller that, like this screen, finishes on a cancelled result
 * closes too, and the chain unwinds. Back returns RESULT_OK, so only this screen closes.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel
import co.talvivia.v2.quitgenius.view.common.QuitDateActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PodCostBinding
import extensions.showKeyboard
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class PodCostActivity : Hilt_PodCostActivity() {

    val viewModel: PodCostViewModel by viewModels()
    val viewBinding by bindContentView<PodCostBinding>(R.layout.activity_pod_cost)

    /**
     * A cancelled next step closes this step as well.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // RESULT_OK keeps a caller that finishes on cancellation open, so back leaves just one
        // screen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.model = viewModel
        viewModel.events.observe(this, ::eventReceived)

        viewBinding.costInput.requestFocus()
        viewBinding.costInput.showKeyboard()
    }

    companion object {}

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            // The quit-date screen's result comes back through onActivityResult, and only a cancel
            // there finishes this screen.
            PodCostViewModel.Event.Skip -> startActivityForResult(
                QuitDateActivity.createIntent(
                    this,
                    true
                ), 0
            )
            PodCostViewModel.Event.Done -> {
                // Returning cancelled rather than OK is what passes the closing on to callers that
                // finish on cancellation.
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        }
    }
}
