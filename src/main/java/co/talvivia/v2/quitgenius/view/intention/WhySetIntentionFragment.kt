/*
 * Shows the screen that explains why to set an intention. The fragment inflates a data-bound
 * layout, hands it the view model, logs a page view on each resume and turns the view model's
 * events into navigation.
 */
package co.talvivia.v2.quitgenius.view.intention

import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsPage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.intention.WhySetIntentionViewModel.Event
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentWhySetIntentionBinding
import javax.inject.Inject

@AndroidEntryPoint
class WhySetIntentionFragment : Hilt_WhySetIntentionFragment() {
    lateinit var binding: FragmentWhySetIntentionBinding
    /**
     * viewModels() scopes it to this fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel : WhySetIntentionViewModel by viewModels()

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_why_set_intention, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logging here rather than at creation means every return to the screen counts as another
        // view.
        analyticsService.logPage(AnalyticsPage.WhySetIntention)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // avoids stacking observers after a return from the back stack.
        viewModel.events.observe(viewLifecycleOwner, this::eventReceived)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun eventReceived(event: Event) {
        // Close pops this screen; NavigateToSetIntention follows the navigate_to_set_intention
        // action.
        when(event) {
            is Event.Close -> findNavController().popBackStack()
            is Event.NavigateToSetIntention -> findNavController().navigate(R.id.navigate_to_set_intention)
        }
    }

}
