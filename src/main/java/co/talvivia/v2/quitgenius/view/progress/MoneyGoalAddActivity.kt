/*
 * Runs a two-step form for adding a money goal: first a title only, then a title and a sum. The
 * model's formState selects the step, and StateChangedEvent flips viewFlipper to child 0 or 1 to
 * match. Back from the second step returns to the first. Back from the first step posts BackEvent,
 * which finishes the activity. ConfirmEvent closes the form and opens a generic confirmation
 * screen.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel
import co.talvivia.v2.quitgenius.view.common.GenericConfirmationActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MoneyGoalAddBinding
import ui.KeyboardUtils as KeyboardHelper

@AndroidEntryPoint
class MoneyGoalAddActivity: Hilt_MoneyGoalAddActivity() {

    companion object {}

    private val viewModel : MoneyGoalAddViewModel by viewModels()
    /**
     * The binding is lazy and is first read in onCreate after super, so the content view is set
     * before the model is assigned.
     */
    private val viewBinding : Lazy<MoneyGoalAddBinding> = bindContentView(R.layout.activity_money_goal_add)

    override fun onBackPressed() {
        viewModel.apply {
            when (formState) {
                MoneyGoalAddViewModel.FormState.TitleOnlyState -> {
                    // Closing goes through the event stream rather than calling finish() directly,
                    // so eventReceived handles every exit.
                    postEvent(MoneyGoalAddViewModel.MoneyGoalAddEvent.BackEvent)
                }
                MoneyGoalAddViewModel.FormState.TitleAndSumState -> {
                    // Going back from the sum step resets the state, tells the view to show child
                    // 0 and recomputes whether saving is allowed.
                    formState = MoneyGoalAddViewModel.FormState.TitleOnlyState
                    postEvent(MoneyGoalAddViewModel.MoneyGoalAddEvent.StateChangedEvent(formState))
                    updateSaveEnabled()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.value.model = viewModel
        viewModel.events.observe(this)  { eventReceived(it) }
        KeyboardHelper.attach(viewBinding.value.nameInput)
    }

    private fun eventReceived(event: MoneyGoalAddViewModel.MoneyGoalAddEvent) {
        when (event) {
            MoneyGoalAddViewModel.MoneyGoalAddEvent.BackEvent -> finish()
            MoneyGoalAddViewModel.MoneyGoalAddEvent.ConfirmEvent -> {
                finish()
                startActivity(Intent(this, GenericConfirmationActivity::class.java).apply {
                    // The extras are string resource ids (Int), not text, so the receiver must
                    // read them as ints.
                    putExtra("title", R.string.money_goal_saving_up)
                    putExtra("content", R.string.money_goal_saved_text)
                })
            }
            is MoneyGoalAddViewModel.MoneyGoalAddEvent.StateChangedEvent -> {
                val state = event.state
                // The when covers both form states, so each state maps to exactly one flipper
                // child.
                viewBinding.value.viewFlipper.displayedChild = when (state) {
                    MoneyGoalAddViewModel.FormState.TitleOnlyState -> 0
                    MoneyGoalAddViewModel.FormState.TitleAndSumState -> 1
                }
            }
        }
    }
}
