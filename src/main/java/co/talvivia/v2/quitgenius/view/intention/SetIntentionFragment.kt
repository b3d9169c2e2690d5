/*
 * Hosts the intention-writing screen: it binds the view model to the layout, logs a page view on
 * each resume, and turns the view model's events into navigation. Close returns to the home
 * destination. Save forwards the chosen day, creation date, trimmed text and editing flag to the
 * summary screen. The companion constants are the argument keys, both read here and written into
 * that forwarded bundle.
 */
package co.talvivia.v2.quitgenius.view.intention

import app.service.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SetIntentionBinding
import javax.inject.Inject

@AndroidEntryPoint
class SetIntentionFragment : Hilt_SetIntentionFragment() {

    companion object {
        const val IS_EDITING_INTENTION_PARAM = "isEditingIntention"
        const val DAY_CHOSEN_PARAM = "dayChosen"
        const val DATE_CREATED_PARAM = "dateCreated"
        const val INTENTION_PARAM = "intention"
    }

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    private val binding: SetIntentionBinding by lazy {
        SetIntentionBinding.inflate(layoutInflater)
    }

    private val viewModel: SetIntentionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view model before returning the root lets the layout's bindings resolve
        // against it.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.WriteYourIntention)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using viewLifecycleOwner means events only reach eventReceived while the view exists.
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
    }

    private fun eventReceived(event: SetIntentionViewModel.Event) {
        if (event == SetIntentionViewModel.Event.Close) {
            // Passing false pops every destination above home but keeps home itself on the stack.
            findNavController().popBackStack(R.id.homeFragment, false)
        } else if (event is SetIntentionViewModel.Event.Save) {
            // Comparing to true turns a missing arguments bundle or missing flag into false.
            val isEditingIntention =
                arguments?.getBoolean(IS_EDITING_INTENTION_PARAM, false) == true
            // The text is trimmed only here, so "  walk daily " reaches the summary as "walk
            // daily", while validation counted the untrimmed length.
            findNavController().navigate(R.id.navigate_to_set_intention_summary, bundleOf(
                Pair(DAY_CHOSEN_PARAM, event.dayChosen),
                Pair(DATE_CREATED_PARAM, event.dateCreated),
                Pair(INTENTION_PARAM, event.intention.trim()),
                Pair(IS_EDITING_INTENTION_PARAM, isEditingIntention)
            ))
        }
    }
}
