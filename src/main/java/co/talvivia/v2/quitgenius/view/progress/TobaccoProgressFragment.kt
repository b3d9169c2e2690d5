/*
 * Assembles the progress tab from separate components, each bound to its own view model scoped to
 * this fragment. One chart is the exception: its view model comes from a factory built on the
 * activity's view models. The binding is inflated in onCreateView and wired in onViewCreated,
 * which also logs the page view. onViewCreated turns two event streams into navigation: the stats
 * card's share request starts ShareImageActivity, and the money goal card's button starts
 * MoneyGoalsActivity. The header image leads into the settings flow through the navigation graph.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentProgressBinding
import app.di.viewmodel.ProgressViewModel2
import app.service.AnalyticsTracker
import app.ui.ActivityViewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel
import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel
import co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel
import co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel
import co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel
import co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The progress tab: check-in badge, money goal, smoke-free stats, quit date, health achievements,
 * badges and the smoking diary chart, each filled by its own view model.
 */
@AndroidEntryPoint
class TobaccoProgressFragment : Hilt_TobaccoProgressFragment() {

    companion object {
        const val STABLE = 0
    }

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    /**
     * Set in onCreateView and used from onViewCreated on. Because it is lateinit, reading it
     * before onCreateView throws.
     */
    private lateinit var binding: FragmentProgressBinding

    private val viewModel: ProgressViewModel by viewModels()
    private val checkInBadgeViewModel: ComponentCheckInBadgeViewModel by viewModels()
    private val moneyGoalViewModel: ComponentMoneyGoalViewModel by viewModels()
    private val smokeFreeStatsViewModel: ComponentSmokeFreeStatsViewModel by viewModels()
    private val quitDateViewModel: ComponentStatsQuitDateViewModel by viewModels()
    private val badgesViewModel: ComponentBadgesViewModel by viewModels()
    private val categoriesViewModel: HealthAchievementCategoriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.MyProgress)
        // With the view lifecycle owner set, the data-bound layouts can observe their view models'
        // live data. They stop observing when this view is destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.headerComponent.setViewModel(checkInBadgeViewModel)
        binding.timelineComponent.setViewModel(moneyGoalViewModel)
        binding.smokeFreeStatsComponent.setComponentProfileSmokeFreeStatisticsViewModel(smokeFreeStatsViewModel)
        binding.quitDateStatsComponent.setComponentQuitDateViewModel(quitDateViewModel)
        binding.badgesComponent.setViewModel(badgesViewModel)
        binding.achievementCategoriesComponent.setCategoriesViewModel(categoriesViewModel)
        // Built through ViewModelProvider with this fragment as owner. On later calls the provider
        // returns the stored instance, so the factory runs only once per fragment.
        binding.obnoVoChartComponent.setViewModel(
            ViewModelProvider(
                this,
                ProgressViewModel2.ViewModelFactory(ActivityViewModels.from(requireActivity()))
            )[ProgressViewModel2::class.java]
        )

        // The stats card renders its picture to a file and then asks for it to be shared.
        smokeFreeStatsViewModel.events.observe(viewLifecycleOwner) { event ->
            // The stats card sends the message first and the picture's path second.
            if (event is ComponentSmokeFreeStatsViewModel.ShareViewState.ShareContent) {
                // A new activity starts for every ShareContent event, with the event's two strings
                // put under ShareImageActivity's text and image-path keys. Events of other types
                // are ignored.
                startActivity(Intent(requireContext(), ShareImageActivity::class.java).apply {
                    putExtra(ShareImageActivity.EXTRA_TEXT, event.subject)
                    putExtra(ShareImageActivity.EXTRA_IMAGE_PATH, event.text)
                })
            }
        }

        // The money goal card's button opens the goals list.
        moneyGoalViewModel.getEvents().observe(viewLifecycleOwner) { event ->
            if (event is app.mvvm.BaseViewModel2.Event.ButtonClickedEvent) {
                // Any ButtonClickedEvent from this card opens the goals list. Nothing from the
                // event is passed on.
                startActivity(Intent(requireContext(), MoneyGoalsActivity::class.java))
            }
        }

        binding.imageView.setOnClickListener {
            // Navigates by action id through the fragment's NavController. If the current graph
            // has no navigate_to_settings_flow action, navigate throws.
            findNavController().navigate(R.id.navigate_to_settings_flow)
        }
    }
}
