/*
 * Hosts the daily check-in screen: it binds the layout to CheckInViewModel and turns the view
 * model's events into navigation. Each resume resets the view model's state and flags and logs
 * that a check-in began. Events are observed only while the view exists. A Continue event opens
 * the confirmation screen with the saved content, and an input event opens the check-in input
 * screen for the same date and origin.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCheckInBinding
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R

@AndroidEntryPoint(Fragment::class)
class CheckInFragment : Hilt_CheckInFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentCheckInBinding

    private val viewModel: CheckInViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Runs on every return to the screen, so a view model kept from an earlier visit starts again
     * from Idle with all three flags cleared.
     */
    override fun onResume() {
        super.onResume()
        viewModel.apply {
            setState(BaseViewModel2.State.Idle)
            abstained.set(false)
            showDrinks.set(false)
            saving.set(false)
            analyticsService.logCheckInBegun(viewModel.startedFrom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the observer goes away with the view and is not
        // registered twice when the view is rebuilt.
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is CheckInViewModel.CheckInViewModelEvent.NavigateUpEvent -> {
                findNavController().navigateUp()
            }
            is CheckInViewModel.CheckInViewModelEvent.Continue -> {
                val checkInContent = event.checkInContent
                val abstained = event.abstained
                val bundle = bundleOf(
                    "message" to checkInContent.message,
                    "heading" to checkInContent.heading,
                    "count" to checkInContent.streakLength,
                    "abstained" to abstained
                )
                findNavController().navigate(
                    R.id.navigate_to_confirmation,
                    bundle
                )
            }
            is CheckInViewModel.CheckInViewModelEvent.CheckInInputEvent -> {
                // The date goes as epoch milliseconds under the same date and startedFrom keys
                // that this screen's view model reads from its saved state.
                val bundle = bundleOf(
                    "date" to event.date.time,
                    "startedFrom" to event.startedFrom
                )
                findNavController().navigate(
                    R.id.navigate_to_check_in_input,
                    bundle
                )
            }
        }
    }
}
