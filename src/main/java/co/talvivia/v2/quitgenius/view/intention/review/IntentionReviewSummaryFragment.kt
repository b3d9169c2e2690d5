/*
 * Shows the last screen of an intention review, choosing its text and analytics page from the
 * "completion_rate" argument. "notCompleted" gives one variant, and any other value, including a
 * missing key, gives the other. With no arguments bundle at all, nothing is set or logged. The
 * layout binds straight to the view model, whose Close event returns the user to home.
 */
package co.talvivia.v2.quitgenius.view.intention.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentIntentionReviewSummaryBinding
import javax.inject.Inject

@AndroidEntryPoint
class IntentionReviewSummaryFragment : Hilt_IntentionReviewSummaryFragment() {

    lateinit var binding: FragmentIntentionReviewSummaryBinding
    private val viewModel: IntentionReviewSummaryViewModel by viewModels()

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_intention_review_summary,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the page is logged again each time the screen comes back to the
        // foreground.
        arguments?.let { args ->
            if (args.getString("completion_rate") == "notCompleted") {
                analyticsService.logPage(AnalyticsTracker.AnalyticsPage.ThanksForReviewingIntention)
            } else {
                analyticsService.logPage(AnalyticsTracker.AnalyticsPage.FantasticJobOnIntention)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so events stop reaching a destroyed view.
        viewModel.events.observe(viewLifecycleOwner, this::eventReceived)

        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            if (args.getString("completion_rate") == "notCompleted") {
                binding.title.text = resources.getString(R.string.did_nothing_title)
                binding.body.text = resources.getString(R.string.did_nothing_body)
            } else {
                binding.title.text = resources.getString(R.string.completed_title)
                binding.body.text = resources.getString(R.string.completed_body)
            }
        }
    }

    private fun eventReceived(
        event: IntentionReviewSummaryViewModel.Event
    ) {
        when (event) {
            // Pops down to home and keeps home itself on the stack, because inclusive is false.
            IntentionReviewSummaryViewModel.Event.Close ->
                findNavController().popBackStack(R.id.homeFragment, false)
        }
    }
}
