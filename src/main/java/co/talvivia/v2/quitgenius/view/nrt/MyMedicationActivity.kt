/*
 * Acts as a hub whose buttons live in the bound layout and reach this class as events of
 * MyMedicationViewModel. eventReceived turns each of four events into a startActivity call. The
 * two tutorial events open MedicationTutorialActivity with the patch or gum constant, and the
 * reminder and order events open their own activities. None of these branches finishes this
 * activity, so back returns here, and unmatched events go to the base class.
 */
package co.talvivia.v2.quitgenius.view.nrt

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel
import co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel.MyMedicationEvent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MyMedicationBinding
import app.mvvm.ViewModelEvent

/**
 * Entry to the nicotine replacement tools: tutorials, ordering and the medication reminder.
 */
@AndroidEntryPoint
class MyMedicationActivity : Hilt_MyMedicationActivity() {

    private val viewBinding = bindContentView<MyMedicationBinding>(R.layout.activity_my_medication)
    private val viewModel: MyMedicationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.value.setViewModel(viewModel)

        viewModel.events.observe(this) { event -> eventReceived(event) }
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            // Both tutorial branches start the same activity and differ only in the Int extra: 1
            // for the patch, 2 for gum.
            MyMedicationEvent.ShowPatchTutorialEvent -> startActivity(
                MedicationTutorialActivity.createTutorialIntent(this, MedicationTutorialActivity.TUTORIAL_PATCH)
            )
            MyMedicationEvent.ShowGumTutorialEvent -> startActivity(
                MedicationTutorialActivity.createTutorialIntent(this, MedicationTutorialActivity.TUTORIAL_GUM)
            )
            MyMedicationEvent.ShowReminderEvent ->
                startActivity(Intent(this, MedicationReminderActivity::class.java))
            MyMedicationEvent.OrderMedicationEvent ->
                startActivity(Intent(this, MedicationOrderActivity::class.java))
            else -> super.eventReceived(event)
        }
    }
}
