/*
 * Shows the full-screen check-in layout bound to its view model and turns the view model's events
 * into navigation. onCreate inflates the layout, attaches the view model and routes its events to
 * onEvent. Each of the four known actions starts its follow-up screen and finishes this one, so
 * going back skips the check-in. Any other event goes to the base activity.
 */
package co.talvivia.v2.quitgenius.view.checkin

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.view.common.BaseActivity
import app.databinding.ActivityCheckInBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.FullScreenCheckInViewModel
import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity

class FullScreenCheckInActivity : BaseActivity() {
    private val viewModel by viewModels<FullScreenCheckInViewModel>()

    override fun onEvent(event: ViewModelEvent) {
        when (event) {
            // The three smoke results each map to their own post-quit-date screen, with no extras
            // passed.
            FullScreenCheckInViewModel.Action.SmokeNoAnswer -> {
                startActivity(Intent(this, PostQuitDateSmokeNoAnswerActivity::class.java))
                finish()
            }
            FullScreenCheckInViewModel.Action.SmokeNo28Days -> {
                startActivity(Intent(this, PostQuitDateSmokeNo28DaysActivity::class.java))
                finish()
            }
            FullScreenCheckInViewModel.Action.SmokeNo84Days -> {
                startActivity(Intent(this, PostQuitDateSmokeNo84DaysActivity::class.java))
                finish()
            }
            FullScreenCheckInViewModel.Action.OpenDiary -> {
                // The diary is opened with the source label "FullPageCheckIn" and two fixed flags,
                // and this check-in closes behind it.
                startActivity(ObnoVoActivity.createIntent(this, true, false, "FullPageCheckIn"))
                finish()
            }
            else -> super.onEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCheckInBinding>(this, R.layout.activity_check_in)
        binding.viewModel = viewModel
        // Events are observed with this activity as owner, so no navigation runs once the activity
        // is gone.
        viewModel.events.observe(this, ::onEvent)
    }
}
