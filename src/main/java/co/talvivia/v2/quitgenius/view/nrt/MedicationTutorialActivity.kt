/*
 * Binds MedicationTutorialViewModel to the layout and observes its events. A Finish event closes
 * the activity, and every other event goes to the base class. Callers build the launch intent with
 * createTutorialIntent and one of the two tutorial constants, 1 for the patch and 2 for gum.
 */
package co.talvivia.v2.quitgenius.view.nrt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MedicationTutorialBinding
import app.mvvm.ViewModelEvent

/**
 * Pages through the nicotine patch or gum tutorial; the view model reads the "tutorialType" extra.
 */
@AndroidEntryPoint
class MedicationTutorialActivity : Hilt_MedicationTutorialActivity() {

    companion object {
        const val TUTORIAL_PATCH = 1
        const val TUTORIAL_GUM = 2

        /**
         * Any Int is put into the extra unchecked, not only TUTORIAL_PATCH or TUTORIAL_GUM.
         */
        fun createTutorialIntent(context: Context, tutorialType: Int): Intent {
            return Intent(context, MedicationTutorialActivity::class.java)
                .putExtra("tutorialType", tutorialType)
        }
    }

    private val viewBinding = bindContentView<MedicationTutorialBinding>(R.layout.activity_medication_tutorial)
    private val viewModel: MedicationTutorialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.value.setViewModel(viewModel)

        viewModel.events.observe(this) { event -> eventReceived(event) }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // The button on the last page ends the tutorial.
        if (event == MedicationTutorialViewModel.Event.Finish) {
            finish()
        } else {
            super.eventReceived(event)
        }
    }
}
