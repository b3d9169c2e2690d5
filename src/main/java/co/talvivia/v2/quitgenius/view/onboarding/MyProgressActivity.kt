/*
 * Shows the progress screen bound to MyProgressViewModel and turns its navigation events into
 * screen changes. Back opens ObnoVoActivity with the tag "DiarySetQuitDate" and waits for its
 * result. Close ends this screen with RESULT_CANCELED, and the system back button ends it with
 * RESULT_OK. A cancelled result from ObnoVoActivity ends this screen too, so a cancel passes back
 * along the chain of screens.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel
import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMyProgressBinding
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class MyProgressActivity : Hilt_MyProgressActivity() {
    val viewModel: MyProgressViewModel by viewModels()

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
        // RESULT_OK keeps the opening screen open: OurCommitmentActivity finishes only on
        // RESULT_CANCELED, which only Close sends.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding =
            DataBindingUtil.setContentView<ActivityMyProgressBinding>(this, R.layout.activity_my_progress)
        viewBinding.progressViewModel = viewModel

        viewModel.events.observe(this, { event -> eventReceived(event) })
    }

    override fun eventReceived(event: ViewModelEvent) {
        // Only NavEvent values may arrive here; any other event type makes this cast throw.
        when (event as MyProgressViewModel.NavEvent) {
            is MyProgressViewModel.NavEvent.Back -> {
                startActivityForResult(
                    ObnoVoActivity.createIntent(
                        this,
                        true,
                        false,
                        "DiarySetQuitDate"
                    ),
                    0
                )
            }

            is MyProgressViewModel.NavEvent.Close -> {
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }

            else -> {

            }
        }
    }

    companion object
}
