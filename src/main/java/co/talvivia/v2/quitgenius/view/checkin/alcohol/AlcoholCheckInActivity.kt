/*
 * Runs the first alcohol check-in screen and sends its view model's actions to the next step.
 * OpenDetail starts the detail screen for a result under request code 289. onActivityResult closes
 * this screen when that detail screen reports RESULT_OK. OpenPostCheckIn closes this screen and
 * opens the post screen as addiction-free.
 */
package co.talvivia.v2.quitgenius.view.checkin.alcohol

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.mvvm.ViewModelEvent
import app.client.main.core.view.base.checkin.BaseCheckInActivity
import app.databinding.ActivityCheckInAlcoholBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel

class AlcoholCheckInActivity : BaseCheckInActivity() {
    private val viewBinding: ActivityCheckInAlcoholBinding by bindContentView(R.layout.activity_check_in_alcohol)
    private val viewModel by viewModels<AlcoholCheckInViewModel>()

    override fun onEvent(event: ViewModelEvent) {
        // Every event is cast to the alcohol action type before dispatch, so the event stream here
        // carries only those actions.
        handleEvent(event as AlcoholCheckInViewModel.Action)
    }

    fun handleEvent(event: AlcoholCheckInViewModel.Action) {
        when (event) {
            AlcoholCheckInViewModel.Action.OpenDetail -> {
                // The code 289 must match the one checked in onActivityResult.
                startActivityForResult(Intent(this, AlcoholCheckInDetailActivity::class.java), 289)
            }
            AlcoholCheckInViewModel.Action.OpenPostCheckIn -> {
                finish()
                startActivity(PostAlcoholCheckInActivity.createIntent(this@AlcoholCheckInActivity, true))
            }
            else -> super.onEvent(event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen sets RESULT_OK only on Done, so this closes after a finished detail
        // entry. A back press there returns RESULT_CANCELED and leaves this screen open.
        if (requestCode == 289 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        // Observes handleEvent directly, skipping the cast in onEvent.
        viewModel.events.observe(this, ::handleEvent)
    }
}
