/*
 * Runs the onboarding pod screen backed by EliquidPodViewModel. It binds the layout and focuses
 * the input with the keyboard shown. It reacts to Continue by opening ELiquidPerDayActivity in the
 * quit-date flow, and to Close by finishing with a cancelled result. Cancellation moves back up
 * the chain: a next screen that returns RESULT_CANCELED makes this one finish too, while back
 * returns RESULT_OK so the caller stays open.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EliquidPodBinding
import app.mvvm.ViewModelEvent
import utils.ViewUtils

@AndroidEntryPoint
class EliquidPodActivity : Hilt_EliquidPodActivity() {

    private val viewModel: EliquidPodViewModel by viewModels()
    private val viewBinding by bindContentView<EliquidPodBinding>(R.layout.activity_onboard_eliquid_pod)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.eliquidPodModel = viewModel

        viewModel.events.observe(this) { eventReceived(it) }

        viewBinding.input.requestFocus()

        ViewUtils.showKeyboard(viewBinding.input)

    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is EliquidPodViewModel.NavEvent.Continue -> {
                val intent =
                    ELiquidPerDayActivity.newIntent(this, isQuitDateFlow = true)
                startActivityForResult(intent, RESULT_CANCELED)
            }
            is EliquidPodViewModel.NavEvent.Close -> {
                // Returns its own launch intent as the result data, and the cancelled code tells
                // the caller to leave the flow.
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    // A cancelled next step closes this screen as well, so the whole flow is left.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result, from back on the next screen, leaves this screen open so the user can edit
        // it again.
        if (resultCode == RESULT_CANCELED) finish()
    }

    // Going back reports OK so that the previous screen stays open.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_OK, intent)
        finish()
    }
}
