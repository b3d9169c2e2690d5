/*
 * Hosts the pacing prompt and turns its view model's events into navigation: Finish returns
 * RESULT_OK to the caller and closes, while NavigateHome and NextStep both open MainActivity and
 * leave this screen open.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import app.mvvm.ViewModelEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPacingCompletedBinding

@AndroidEntryPoint
class PacingCompletedActivity : Hilt_PacingCompletedActivity() {
    private val viewBinding: ActivityPacingCompletedBinding by dataBinding(R.layout.activity_pacing_completed)
    private val viewModel: PacingCompletedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.observe(this) { event -> eventReceived(event) }
        viewBinding.viewModel = viewModel
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event as PacingCompletedViewModel.Event) {
            PacingCompletedViewModel.Event.Finish -> {
                // The launching intent is passed back as the result data, and
                // StepCompletedActivity starts the next session on any result that is not
                // cancelled; leaving by back gives RESULT_CANCELED by default instead.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            PacingCompletedViewModel.Event.NavigateHome, PacingCompletedViewModel.Event.NextStep -> startActivity(Intent(this, MainActivity::class.java))
        }
    }

}
