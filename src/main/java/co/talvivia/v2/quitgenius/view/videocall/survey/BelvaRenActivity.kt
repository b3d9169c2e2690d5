package co.talvivia.v2.quitgenius.view.videocall.survey

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import callbacks.TextFieldHelper
import app.belvaren.BelvaRenViewModel
import app.databinding.ActivityBelvaRenBinding
import app.intention.review.ReviewRatingChangeListener
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Survey shown to the user after a video call.
 */
@AndroidEntryPoint
class BelvaRenActivity : Hilt_BelvaRenActivity() {
    private val binding by viewBinding<ActivityBelvaRenBinding>(R.layout.activity_call_survey)
    // Built from (Application, SavedStateHandle) here: its BaseViewModel is no AndroidViewModel, which the default factory needs.
    val viewModel by viewModels<BelvaRenViewModel> { viewModelFactory { initializer { BelvaRenViewModel(application, createSavedStateHandle()) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        // This screen adds no event cases of its own. Every view model event goes straight to the
        // shared handleEvent.
        viewModel.events.observe(this, ::eventReceived)

        TextFieldHelper.configure(binding.inputText)
        // Both listeners are given this activity. They are attached only after the view model is
        // bound to the layout.
        // Set as the included bindings' variable: their bind pass attaches it (a listener set on the group directly is replaced then).
        binding.firstOption.setCheckedChangeListener(ReviewRatingChangeListener(this, 1))
        binding.secondOption.setCheckedChangeListener(ReviewRatingChangeListener(this, 2))
    }

    override fun eventReceived(event: ViewModelEvent) {
        handleEvent(event)
    }

    companion object
}
