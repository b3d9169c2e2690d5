package co.talvivia.v2.quitgenius.view.bellavio

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.bellavio.BellaVioCancelListener
import app.bellavio.MoodRadioSelector
import app.databinding.BellaVioBindingBase
import app.obnovo.callbacks.SwitchingClickListener
import co.talvivia.v2.quitgenius.R
import com.google.android.material.radiobutton.MaterialRadioButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * Care update prompt shown as a bottom sheet: the user picks a mood, then saves or puts it off.
 */
@AndroidEntryPoint
class BellaVioDialogFragment : Hilt_BellaVioDialogFragment() {

    /**
     * Told when the care update is finished, so the host can reload its screens.
     */
    interface Listener {
        fun refresh()
    }

    lateinit var binding: BellaVioBindingBase

    val viewModel: BellaVioViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_care_update, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val radioButtons = listOf(R.id.radioGreat, R.id.radioGood, R.id.radioOkay, R.id.radioNotGreat, R.id.radioBad)
            .map { view.findViewById<MaterialRadioButton>(it) }
        // Kind 1 of the shared listener checks the tapped mood and clears the others.
        radioButtons.forEach { it.setOnClickListener(SwitchingClickListener(this, it, radioButtons, 1)) }
        val moodSelector = MoodRadioSelector(radioButtons, this)
        viewModel.inputEvents.observe(viewLifecycleOwner) { moodSelector(it) }
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        BellaVioCancelListener(this).onCancel(dialog)
    }

    private fun eventReceived(event: BellaVioViewModel.BellaVioEvent) {
        // Every outcome closes the sheet; finishing or moving on to the intention review also lets
        // the host refresh its screens.
        when (event) {
            BellaVioViewModel.BellaVioEvent.FinishEvent,
            BellaVioViewModel.BellaVioEvent.ReviewIntentionEvent -> (activity as? Listener)?.refresh()
            BellaVioViewModel.BellaVioEvent.ContinueEvent,
            BellaVioViewModel.BellaVioEvent.SkipEvent -> Unit
        }
        dismissAllowingStateLoss()
    }
}
