/*
 * Shows the step-completed screen and routes the user to the next session, the pacing prompt, the
 * rating dialog, the upgrade screen or the daily reminder, based on view model events and button
 * presses. The next button opens the pacing prompt only while the view model reports it unseen for
 * the current stepId. Results from the pacing prompt and the daily reminder share one handler: a
 * cancelled result closes this screen as cancelled, and any other result starts the next session.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import app.mvvm.ViewModelEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityStepCompletedBinding
import app.journey.ui.RateAppDialog

@AndroidEntryPoint
class StepCompletedActivity : Hilt_StepCompletedActivity() {

    // Constants
    companion object {
        const val DEFAULT_STEP_ID = 0
    }

    val viewBinding: ActivityStepCompletedBinding by dataBinding(R.layout.activity_step_completed)
    val viewModel: StepCompletedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.events.observe(this) { event -> eventReceived(event) }
        viewBinding.viewModel = this.viewModel
        viewBinding.nextButton.setOnClickListener {
            // stepId comes from the launching intent, defaulting to 0, and is forwarded so the
            // pacing prompt logs against the same step.
            val stepId = intent.getIntExtra("stepId", DEFAULT_STEP_ID)
            if (viewModel.hasSeenPacingCompleteScreen(stepId)) {
                viewModel.startNextSession(true)
            } else {
                val intent = Intent(this, PacingCompletedActivity::class.java)
                intent.putExtra("stepId", stepId)
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (val stepEvent = event as StepCompletedViewModel.Event) {
            is StepCompletedViewModel.Event.RatingPopupEvent -> {
                // showRating picks which action object RateAppDialog receives: true gives
                // FinishActivityAction, false gives NextSessionClickAction.
                val action = if (stepEvent.showRating) {
                    FinishActivityAction(this)
                } else {
                    NextSessionClickAction(this)
                }
                val dialog = RateAppDialog(this, viewModel.rateAppUseCase, action)
                dialog.show()
            }
            StepCompletedViewModel.Event.FinishEvent -> finish()
            StepCompletedViewModel.Event.LoadingEvent -> startActivity(
                Intent(
                    this,
                    UpgradeActivity::class.java,
                )
            )
            StepCompletedViewModel.Event.DailyReminderEvent -> startActivityForResult(
                Intent(
                    this,
                    DailyReminderActivity::class.java
                ), 101
            )
            StepCompletedViewModel.Event.PacingContinueEvent -> {
                val intent = Intent(this, PacingCompletedActivity::class.java)
                intent.putExtra("stepId", this.intent.getIntExtra("stepId", DEFAULT_STEP_ID))
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun onBackPressed() {
        // handleCompletionAction returns false when it has not dealt with back itself, and only
        // then is the screen closed here.
        if (!viewModel.handleCompletionAction(true)) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are not checked, so a cancel from either the pacing prompt (0) or the
        // daily reminder (101) ends this screen and passes RESULT_CANCELED further up with the
        // original intent.
        if (resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        } else {
            viewModel.startNextSession(false)
        }
    }

}
