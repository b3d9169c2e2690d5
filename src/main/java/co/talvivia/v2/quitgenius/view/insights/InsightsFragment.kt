/*
 * Shows the insights screen as a vertical list built from the nav-graph-scoped InsightsViewModel.
 * The view model publishes a list of ComponentItem through componentLiveData. buildComponents
 * turns each known InsightsComponent into a display view model (a check-in insights card, a stats
 * list or a trends chart) and submits the result to a ComponentAdapter. onCreateView must run
 * before anything reads binding, and onViewCreated then connects view model events to navigation.
 * When the fragment arguments carry scrollTo set to "trends", the first list build also schedules
 * a scroll to the chart and clears that flag.
 */
package co.talvivia.v2.quitgenius.view.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import component.ComponentItem
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InsightsBinding
import feature.flags.FeatureFlagProvider
import insights.DayPositionFunction
import insights.ErrorEventHandler
import insights.StatsClickHandler
import javax.inject.Inject
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import app.journey.ui.ComponentAdapter
import util.ScrollToPositionRunnable
import insights.viewmodel.CheckInInsightsViewModel
import insights.viewmodel.CheckInStatsListViewModel
import insights.viewmodel.CheckInStatsViewModel
import insights.viewmodel.TrendsChartViewModel

@AndroidEntryPoint
class InsightsFragment : Hilt_InsightsFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InsightsBinding

    @Inject lateinit var analyticsService: AnalyticsTracker

    @Inject lateinit var appConfig: FeatureFlagProvider

    /**
     * Scoped to the main_navigation graph, so every destination in that graph shares this
     * instance, and it outlives this fragment while the graph stays on the back stack.
     */
    val viewModel: InsightsViewModel by hiltNavGraphViewModels(R.id.main_navigation)

    /**
     * Created once per fragment instance and reattached in onViewCreated to each new RecyclerView
     * when the view is recreated.
     */
    val adapter = ComponentAdapter()

    /**
     * Only two event types lead to navigation; any other ViewModelEvent matches no branch of this
     * statement-form when and is ignored. The streak stage travels to the next destination under
     * the "current_streak_stage" argument key.
     */
    fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is CheckInInsightsViewModel.Event.NavigateToStreakStage ->
                findNavController()
                    .navigate(
                        resId = R.id.navigate_to_streak_stage,
                        args = bundleOf("current_streak_stage" to event.streakStage)
                    )
            is CheckInInsightsViewModel.Event.Dismiss ->
                findNavController().navigate(R.id.navigate_to_check_in)
        }
    }

    /**
     * Only asks the view model to rebuild and does not touch the adapter; the list changes on
     * screen only through the componentLiveData observer registered in onViewCreated.
     */
    fun refreshInsights() {
        viewModel.buildComponents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_insights, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time a view is created, so coming back from the back stack logs the page
        // again.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Insights)

        binding.viewModel = viewModel
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and are not duplicated when it is recreated.
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        viewModel.componentLiveData.observe(viewLifecycleOwner, ::buildComponents)
        // Registered on the fragment lifecycle rather than the view lifecycle, so the view model
        // keeps receiving lifecycle callbacks while the fragment lives without a view.
        lifecycle.addObserver(viewModel)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is required because a bare adapter inside apply would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@InsightsFragment.adapter
        }
    }

    /**
     * Each call builds new child view models for every component, and items of any unmatched type
     * pass through unchanged. Observers on those children are registered again on every rebuild.
     */
    private fun buildComponents(components: List<ComponentItem>) {
        adapter.submitList(
            components.map { component ->
                when (component) {
                    is InsightsViewModel.InsightsComponent.StreaksComponent -> {
                        // The streak card gets its title from resources and carries error texts
                        // for the no-data case.
                        CheckInInsightsViewModel(
                            resources.getString(R.string.check_in_insights_title),
                            component.streaksInsights,
                            CheckInInsightsViewModel.ErrorContent(
                                R.string.no_data_available,
                                R.string.check_in_insights_error_message
                            ),
                            requireActivity().application
                        ).apply {
                            // Error events from this card go to ErrorEventHandler for as long as
                            // the current view lives.
                            events.observe(
                                viewLifecycleOwner,
                                ErrorEventHandler(this@InsightsFragment)
                            )
                        }
                    }
                    is InsightsViewModel.InsightsComponent.CheckInStatsComponent -> {
                        val stats = component.statsContent

                        // Picks the wording by count: a lastUse of 1 uses the singular string,
                        // while 0 or 3 use the plural.
                        val lastUseValue =
                            if (stats.lastUse == 1) R.string.check_in_stats_last_use_value_singular
                            else R.string.check_in_stats_last_use_value_plural

                        // Each stats cell fills only the Content field it shows and leaves the
                        // others null. Here only daysLastUsed is set, under the fixed key
                        // "opioids".
                        val lastUseViewModel =
                            CheckInStatsViewModel(
                                "opioids",
                                CheckInStatsViewModel.Content(
                                    title = R.string.check_in_stats_last_use_title,
                                    subtitle = R.string.check_in_stats_last_use_subtitle,
                                    value = lastUseValue,
                                    daysLastUsed = stats.lastUse,
                                    abstainedPercentage = null,
                                    totalCheckInDays = null,
                                    avoidedUnits = null,
                                    reducedUsageDays = null
                                ),
                                requireActivity().application
                            )

                        // Mirrors the last-use cell, but only abstainedPercentage is set.
                        val percentageViewModel =
                            CheckInStatsViewModel(
                                "opioids",
                                CheckInStatsViewModel.Content(
                                    title = R.string.check_in_stats_percentage_title,
                                    subtitle = R.string.check_in_stats_percentage_subtitle,
                                    value = R.string.check_in_stats_percentage_value,
                                    daysLastUsed = null,
                                    abstainedPercentage = stats.percentageAbstained,
                                    totalCheckInDays = null,
                                    avoidedUnits = null,
                                    reducedUsageDays = null
                                ),
                                requireActivity().application
                            )

                        // This list passes null for both onClick and last30Days, unlike the
                        // baseline list below.
                        CheckInStatsListViewModel(
                            key = resources.getString(R.string.check_in_stats_title),
                            addiction = component.addiction,
                            onClick = null,
                            stats = listOf(lastUseViewModel, percentageViewModel),
                            last30Days = null,
                            application = requireActivity().application
                        )
                    }
                    is InsightsViewModel.InsightsComponent.BaselineStatsComponent -> {
                        val stats = component.baselineStats

                        // Only Alcohol and Cannabis have titles; any other addiction gets
                        // empty_string here and for rightTitle.
                        val leftTitle =
                            when (stats.addiction) {
                                Addiction.Alcohol ->
                                    R.string.alcohol_check_in_stats_reduced_drinking_title
                                Addiction.Cannabis ->
                                    R.string.cannabis_check_in_stats_reduced_use_title
                                else ->
                                    R.string.empty_string
                            }

                        val rightTitle =
                            when (stats.addiction) {
                                Addiction.Alcohol ->
                                    R.string.alcohol_check_in_stats_drinks_avoided_title
                                Addiction.Cannabis -> R.string.cannabis_free_title
                                else -> R.string.empty_string
                            }

                        // The key is "cannabis" only for Cannabis, so every other addiction,
                        // including ones with empty titles, gets "alcohol". The value string is
                        // the alcohol out-of-days resource for both addictions.
                        val leftDays =
                            CheckInStatsViewModel(
                                key =
                                    if (stats.addiction == Addiction.Cannabis) "cannabis"
                                    else "alcohol",
                                insightsViewModel =
                                    CheckInStatsViewModel.Content(
                                        title = leftTitle,
                                        subtitle = null,
                                        value = R.string.alcohol_check_in_stats_out_of_days,
                                        daysLastUsed = null,
                                        abstainedPercentage = null,
                                        totalCheckInDays = stats.stats.totalCheckInDays,
                                        avoidedUnits = null,
                                        reducedUsageDays = stats.stats.reducedConsumptionUnitsDays,
                                    ),
                                application = requireActivity().application
                            )

                        // Shows the avoided-units total and reuses the alcohol total string for
                        // cannabis as well.
                        val rightDrinksAvoided =
                            CheckInStatsViewModel(
                                key =
                                    if (stats.addiction == Addiction.Cannabis) "cannabis"
                                    else "alcohol",
                                insightsViewModel =
                                    CheckInStatsViewModel.Content(
                                        title = rightTitle,
                                        subtitle = null,
                                        value = R.string.alcohol_check_in_stats_total,
                                        daysLastUsed = null,
                                        abstainedPercentage = null,
                                        totalCheckInDays = null,
                                        avoidedUnits = stats.stats.avoidedUnits,
                                        reducedUsageDays = null
                                    ),
                                application = requireActivity().application
                            )

                        // Unlike the check-in stats list, this one gets a click handler bound to
                        // the addiction, plus the 30-day data.
                        CheckInStatsListViewModel(
                            key = resources.getString(R.string.check_in_stats_title),
                            addiction = stats.addiction,
                            stats = listOf(leftDays, rightDrinksAvoided),
                            last30Days = stats.last30DaysDataContent,
                            onClick = StatsClickHandler(this@InsightsFragment, stats.addiction),
                            application = requireActivity().application
                        )
                    }
                    is InsightsViewModel.InsightsComponent.TrendsChartComponent2 -> {
                        // The chart title is chosen per addiction and falls back to empty_string
                        // for any other addiction.
                        TrendsChartViewModel(
                            key =
                                when (component.addiction) {
                                    Addiction.Cannabis ->
                                        resources.getString(R.string.cannabis_check_in_trends_chart_title)
                                    Addiction.Alcohol ->
                                        resources.getString(R.string.alcohol_check_in_trends_chart_title)
                                    else -> resources.getString(R.string.empty_string)
                                },
                            trendsContent = component.trendsChart,
                            addiction = component.addiction,
                            application = requireActivity().application,
                            clickAction =
                                if (component.historicCheckInsEnabled) {
                                    // Day taps are handled only when historic check-ins are
                                    // enabled; otherwise clickAction is null.
                                    DayPositionFunction(this@InsightsFragment)
                                } else {
                                    null
                                }
                        )
                    }
                    is InsightsViewModel.InsightsComponent.EmptyComponent -> {
                        // Shown when no baseline exists, with null insights and the no-baseline
                        // and counselor texts.
                        CheckInInsightsViewModel(
                            resources.getString(R.string.check_in_stats_title),
                            null,
                            CheckInInsightsViewModel.ErrorContent(
                                R.string.no_baseline_available,
                                R.string.reach_out_counselor
                            ),
                            requireActivity().application
                        )
                    }
                    else -> component
                }
            }
        )
        // Scroll to the trends chart once when the arguments ask for it
        if (arguments?.getString("scrollTo") == "trends") {
            // The list is read right after submitList so the position matches what was just
            // submitted.
            val currentList = adapter.items
            // indexOfFirst returns -1 when the list holds no TrendsChartViewModel, and that value
            // is passed on unchanged.
            val trendsPosition =
                currentList.indexOfFirst { TrendsChartViewModel::class.isInstance(it) }
            // The scroll runs 100 ms later on the container's message queue rather than during
            // this call.
            binding.container
                .postDelayed(
                    ScrollToPositionRunnable(
                        binding,
                        trendsPosition,
                        currentList,
                    ),
                    100
                )
            // Clears the flag in the arguments bundle, so later rebuilds, such as those from
            // refreshInsights, do not scroll again. Because arguments survive recreation, the
            // scroll also does not repeat after a configuration change.
            arguments?.putString("scrollTo", null)
        }
    }

    companion object {
        const val NO_INDEX = 0
    }
}
