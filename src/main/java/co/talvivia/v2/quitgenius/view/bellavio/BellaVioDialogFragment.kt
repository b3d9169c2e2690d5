/*
 * Bottom sheet that drives the mood prompt: it binds BellaVioViewModel to dialog_care_update and
 * wires the five mood buttons to a shared click listener and a selector. It relays the chosen mood
 * from the view model's mood data into its inputFlow. Outcome events then either navigate to the
 * accomplishments step or close the sheet, and may ask a host that implements Listener to refresh.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bellavio.BellaVioCancelListener
import app.bellavio.MoodRadioSelector
import app.databinding.BellaVioBindingBase
import app.mvvm.ViewModelEvent
import app.obnovo.callbacks.SwitchingClickListener
import co.talvivia.v2.quitgenius.R
import com.google.android.material.radiobutton.MaterialRadioButton
import dagger.hilt.android.AndroidEntryPoint
import feature.flags.FeatureFlag

/**
 * Care update prompt shown as a bottom sheet: the user picks a mood, then saves or puts it off.
 */
@AndroidEntryPoint
class BellaVioDialogFragment : Hilt_BellaVioDialogFragment() {

    /**
     * Told when the care update is finished, so the host can reload its screens.
     */
    interface Listener {
        /**
         * Called only for the finish and intention-review outcomes, and only when the host
         * activity implements this interface.
         */
        fun refresh()
    }

    lateinit var binding: BellaVioBindingBase

    /**
     * Scoped to this fragment, so each new sheet gets its own view model.
     */
    val viewModel: BellaVioViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_care_update, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up in this fixed order, from great to bad; the one list is shared by every click
        // listener and by the selector.
        val radioButtons = listOf(R.id.radioGreat, R.id.radioGood, R.id.radioOkay, R.id.radioNotGreat, R.id.radioBad)
            .map { view.findViewById<MaterialRadioButton>(it) }
        // Kind 1 of the shared listener checks the tapped mood and clears the others.
        radioButtons.forEach { it.setOnClickListener(SwitchingClickListener(this, it, radioButtons, 1)) }
        val moodSelector = MoodRadioSelector(radioButtons, this)
        // Input events are handed to the selector, which holds the same buttons, for as long as
        // the view exists.
        viewModel.inputEvents.observe(viewLifecycleOwner) { moodSelector(it) }
        // The tapped mood becomes the input that enables saving and is saved.
        viewModel.mood.observe(viewLifecycleOwner) { viewModel.inputFlow.value = it }
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
    }

    override fun onCancel(dialog: DialogInterface) {
        // The base cancel handling runs first, then the cancel listener built for this fragment.
        super.onCancel(dialog)
        BellaVioCancelListener(this).onCancel(dialog)
    }

    private fun eventReceived(event: ViewModelEvent) {
        // The save also sends the shared button-clicked event, which is not an outcome.
        if (event !is BellaVioViewModel.BellaVioEvent) return
        // With the assessment on, a saved mood with no intention to review goes on to the
        // accomplishments step (navigating closes the sheet).
        if (event == BellaVioViewModel.BellaVioEvent.FinishEvent &&
            viewModel.featureFlagProvider.isEnabled(FeatureFlag.CARE_UPDATE_ASSESSMENT)
        ) {
            // On this path no dismiss follows and no Listener refresh is made.
            findNavController().navigate(R.id.navigate_to_accomplish)
            return
        }
        // Every other outcome closes the sheet; finishing or moving on to the intention review also
        // lets the host refresh its screens.
        when (event) {
            BellaVioViewModel.BellaVioEvent.FinishEvent,
            BellaVioViewModel.BellaVioEvent.ReviewIntentionEvent -> (activity as? Listener)?.refresh()
            BellaVioViewModel.BellaVioEvent.ContinueEvent,
            BellaVioViewModel.BellaVioEvent.SkipEvent -> Unit
        }
        // Allows state loss, so an outcome arriving after onSaveInstanceState still closes the
        // sheet instead of throwing.
        dismissAllowingStateLoss()
    }
}
