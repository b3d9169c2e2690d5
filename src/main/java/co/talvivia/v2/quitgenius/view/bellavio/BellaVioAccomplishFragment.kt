/*
 * Fragment side of the accomplishment step. It binds the view model to the layout under the view's
 * lifecycle and sends the close icon back up the navigation stack. It turns the Finish event into
 * the move to the opportunities destination.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SubmitAccomplishBinding
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Care update step where the user writes what they accomplished; goes on to the opportunities step
 * once the answer is saved or skipped.
 */
@AndroidEntryPoint
class BellaVioAccomplishFragment : Hilt_BellaVioAccomplishFragment() {

    lateinit var binding: SubmitAccomplishBinding

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    val viewModel: BellaVioAccomplishViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_update_accomplish, container, false)
        binding.viewModel = viewModel
        // Uses the view lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.closeImageView).setOnClickListener { findNavController().navigateUp() }
        // Observed with viewLifecycleOwner, so a recreated view registers afresh without stacking
        // old observers.
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
    }

    private fun eventReceived(event: ViewModelEvent) {
        // Every other event is ignored here.
        if (event == BellaVioAccomplishViewModel.UiEvent.Finish) {
            findNavController().navigate(R.id.navigate_to_opportunities)
        }
    }
}
