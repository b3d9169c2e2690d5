/*
 * Shows a summary of the user's intention. onCreateView inflates the data-bound layout and
 * attaches the view model. onViewCreated then reads the navigation arguments to set the subtitle
 * to the quoted intention and the title to an until-date. It also observes view-model events with
 * the view lifecycle, and both Close and Completed pop back to the home destination. A page view
 * is logged to analytics on every resume.
 */
package co.talvivia.v2.quitgenius.view.intention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntentionSummaryBinding
import java.util.Date
import javax.inject.Inject
import app.service.AnalyticsTracker

@AndroidEntryPoint
class IntentionSummaryFragment : Hilt_IntentionSummaryFragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on that order, since reading an unassigned
     * lateinit throws.
     */
    private lateinit var binding: IntentionSummaryBinding

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    private var intentionText: String? = null
    private var summaryText: String? = null

    private val viewModel: IntentionSummaryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_intention_summary,
            container,
            false,
        )

        binding.intentionSummaryViewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.IntentionSummary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.events.observe(viewLifecycleOwner, this::eventReceived)

        // Without arguments both texts stay null and the views get null text. The intention is
        // wrapped in quotes with a trailing space, so Quit smoking becomes "Quit smoking" followed
        // by a space.
        arguments?.let { args ->
            intentionText = args.getString("intention")?.let {
                "\"${it}\" "
            }

            val untilText = resources.getString(R.string.my_intention_until)
            val chosenDay = args.getInt("dayChosen", 7)

            viewModel.apply {
                // With no creation time in the view model, the current time is used, and dayChosen
                // defaults to 7; both go to DateFormatter.addDays before formatting as until-text,
                // month name, day, comma, year.
                val tentativeDate = dateCreated.let { Date(it ?: System.currentTimeMillis()) }
                val shownDate = DateFormatter.addDays(tentativeDate, chosenDay)

                val day = DateFormatter.formatDay(shownDate)
                val month = DateFormatter.format(shownDate, "MMMM")
                val year = DateFormatter.format(shownDate, "yyyy")

                summaryText = "$untilText $month $day, $year"
            }

            args.getBoolean("isEditingIntention", false)
        }

        binding.apply {
            subtitleText.text = intentionText
            titleText.text = summaryText
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun eventReceived(event: IntentionSummaryViewModel.Event) {
        when (event) {
            is IntentionSummaryViewModel.Event.Close,
            is IntentionSummaryViewModel.Event.Completed -> {
                // Passing false keeps homeFragment itself on the back stack and removes only the
                // screens above it.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }
}
