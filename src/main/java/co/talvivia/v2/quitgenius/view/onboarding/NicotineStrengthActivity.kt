/*
 * Lets the user pick a nicotine strength from radio buttons, rebuilt each time the view model
 * publishes a new list of unit labels, and acts on the model's events. Retry opens
 * EliquidPodActivity for a result in the quit-date flow. Finish and Skip pass the root view to
 * slideOut and slideIn, Next closes the screen, and StrengthSelected checks and scrolls to a
 * button. A button and the model's strength are linked by position, because each button's id is
 * its label's index. Events not handled here go to the base class.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NicotineStrengthBinding
import app.mvvm.ViewModelEvent
import ui.slideIn
import ui.slideOut
import app.ui.DensityUtils

@AndroidEntryPoint
class NicotineStrengthActivity : Hilt_NicotineStrengthActivity() {
    private val viewBinding: NicotineStrengthBinding by
        bindContentView(R.layout.activity_nicotine_strength)
    private val viewModel: NicotineStrengthViewModel by viewModels()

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
        val currentViewModel = viewModel
        // When the model is busy and has strengths, back sends Skip and clears the busy flag;
        // otherwise it sends Next. In both cases the screen then ends with RESULT_OK.
        if (currentViewModel.isBusy.get() && !currentViewModel.strengthList.isEmpty()) {
            currentViewModel.sendEvent(NicotineStrengthViewModel.Event.Skip)
            currentViewModel.isBusy.set(false)
        } else {
            currentViewModel.sendEvent(NicotineStrengthViewModel.Event.Next)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.viewModel = viewModel

        viewModel.events.observe(this, { event -> eventReceived(event) })
        viewModel.unitLabels.observe(
            this,
            { values -> displayValues(values) })
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            NicotineStrengthViewModel.Event.Retry -> {
                val newIntent = Intent(this, EliquidPodActivity::class.java)
                newIntent.putExtra("isQuitDateFlow", true)

                startActivityForResult(newIntent, 0)
            }

            NicotineStrengthViewModel.Event.Finish -> {
                slideOut(viewBinding.root)
            }

            NicotineStrengthViewModel.Event.Skip -> {
                slideIn(viewBinding.root)
            }

            NicotineStrengthViewModel.Event.Next -> {
                finish()
            }

            is NicotineStrengthViewModel.Event.StrengthSelected -> {
                // event.strength is a list index, since displayValues sets each id to its index;
                // an index with no button, such as 5 for a two-item list, finds nothing and the
                // let block is skipped.
                val radioButton = viewBinding.unitGroup
                    .findViewById<RadioButton>(event.strength)

                radioButton?.let {
                    it.isChecked = true
                    // The button's left and top are offsets inside unitGroup, and the container
                    // scrolls to those coordinates.
                    viewBinding.scrollContainer.scrollTo(
                        it.left,
                        it.top
                    )
                }
            }

            else -> super.eventReceived(event)
        }
    }

    private fun displayValues(strings: List<String>) {
        // Resets the selection before the old buttons are removed, so no stale checked id stays in
        // the group.
        viewBinding.unitGroup.clearCheck()
        viewBinding.unitGroup.removeAllViews()
        val inflater =
            LayoutInflater.from(this)

        // Each value gets a radio button whose id is its index in the list
        strings.forEachIndexed { index, text ->
            val radioButton =
                inflater.inflate(R.layout.radio_item_rounded, null)
                        as RadioButton

            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Only the right side gets spacing, so neighbouring buttons are kept apart by
            // radioRightMargin.
            layoutParams.setMargins(0, 0, radioRightMargin, 0)
            radioButton.layoutParams = layoutParams
            // With labels "3 mg" and "6 mg", the buttons get ids 0 and 1, the values
            // StrengthSelected later refers to.
            radioButton.id = index
            radioButton.text = text

            viewBinding.unitGroup.addView(radioButton)
        }
    }

    companion object {
        /**
         * An 8 dp margin, converted to pixels once and shared by every button.
         */
        private val radioRightMargin = DensityUtils.dpToPx(8)

        /**
         * Returns an intent for this screen that carries isStandAlone as a boolean extra.
         */
        fun createIntent(context: Context, isStandAlone: Boolean): Intent {
            val intent = Intent(context, NicotineStrengthActivity::class.java)
            intent.putExtra(
                "isStandAlone",
                isStandAlone
            )
            return intent
        }
    }
}
