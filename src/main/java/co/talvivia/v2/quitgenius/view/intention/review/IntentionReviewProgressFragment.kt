/*
 * Drives the screen where a user rates how their current intention went. onCreateView inflates the
 * data-bound layout, hands it the view model, observes the loaded intention state and attaches the
 * rating listener to the radio group. Events from the view model arrive in eventReceived. Close
 * returns to the home screen. Finish gathers the chosen rating and the intention's duration and
 * name into a Bundle and navigates to the summary screen.
 */
package co.talvivia.v2.quitgenius.view.intention.review

import app.service.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntentionReviewProgressBinding
import app.intention2.GetIntentionUseCase
import review.IntentionStateReference
import app.intention.review.ReviewRatingChangeListener
import javax.inject.Inject

@AndroidEntryPoint
class IntentionReviewProgressFragment : Hilt_IntentionReviewProgressFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned in onCreateView; eventReceived later reads the radio buttons through it, so it must
     * not be touched before the view is created.
     */
    lateinit var binding: IntentionReviewProgressBinding

    val viewModel: IntentionReviewProgressViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_intention_review_progress,
            container,
            false
        )
        binding.viewModel = viewModel

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed, even
        // if the fragment itself survives.
        viewModel.intentionState.observe(
            viewLifecycleOwner,
            IntentionStateReference(this)
        )

        // The second argument is passed as a literal 0, matching INITIAL_STATE in value.
        binding.rGroup.setOnCheckedChangeListener(ReviewRatingChangeListener(this, 0))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records another page view.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.HowDidIntentionGo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered after onCreateView has run, so binding is already set when a Finish event
        // reads the radio buttons.
        viewModel.events.observe(viewLifecycleOwner, this::eventReceived)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun eventReceived(event: IntentionReviewProgressViewModel.Event) {
        when (event) {
            is IntentionReviewProgressViewModel.Event.Close -> {
                // With inclusive set to false, homeFragment stays on the back stack and becomes
                // the visible destination.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            is IntentionReviewProgressViewModel.Event.Finish -> {
                // Only one branch can add rating keys; if no button is checked, the summary
                // receives the bundle without completion_rate or completionText.
                val allBundle = Bundle()
                if (binding.rbCompleted.isChecked) {
                    allBundle.putString("completion_rate", "completed")
                    allBundle.putString("completionText", binding.rbCompleted.text.toString())
                } else if (binding.rbPartial.isChecked) {
                    allBundle.putString("completion_rate", "partial")
                    allBundle.putString("completionText", binding.rbPartial.text.toString())
                } else if (binding.rbNotCompleted.isChecked) {
                    allBundle.putString("completion_rate", "notCompleted")
                    allBundle.putString("completionText", binding.rbNotCompleted.text.toString())
                }
                // Expects the state to have reached IntentionSet before Finish arrives, because
                // the cast is not checked.
                val intention =
                    (viewModel.intentionState.value as GetIntentionUseCase.GetIntentionResult.IntentionSet).intention
                allBundle.putInt("dayChosen", intention.duration)
                allBundle.putString("intention", intention.intentionName)
                findNavController().navigate(
                    R.id.navigate_to_review_intention_summary,
                    allBundle
                )
            }
        }
    }
}
