/*
 * Shows the care update opportunities screen through a data-bound layout whose view model is
 * shared across the care update graph. Each resume logs an analytics page and reloads the care
 * update, and a MoodSelected event from the view model navigates to the success destination with
 * the mood in a bundle.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.BellaVioBinding
import app.navigation.navigateTo
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsPage
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel.Event
import javax.inject.Inject

class BellaVioOpportunitiesFragment : Hilt_BellaVioOpportunitiesFragment() {

    lateinit var binding: BellaVioBinding

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    // Scoped to the care update navigation graph so the other care update screens share it
    val viewModel: BellaVioOpportunitiesViewModel by hiltNavGraphViewModels(R.id.navigation_care_update)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_update_opportunities, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        analyticsService.logPage(AnalyticsPage.BellaVioOpportunityReflection)
        // Runs on every resume, so coming back to this screen reloads the care update before a
        // save reads it.
        viewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the observer to viewLifecycleOwner stops event delivery once the view is
        // destroyed, while the shared view model lives on.
        viewModel.events.observe(viewLifecycleOwner, Observer(::eventReceived))
    }

    private fun eventReceived(event: Event) {
        when (event) {
            is Event.MoodSelected -> {
                val bundle = Bundle()
                // The mood is an empty string when no care update had loaded before saving.
                bundle.putString("care_update_mood", event.mood)
                findNavController().navigateTo(
                    R.id.navigate_to_success,
                    bundle
                )
            }
        }
    }

    companion object
}
