/*
 * Shows three lists of stages supplied by JourneyJourneyViewModel and turns the view model's
 * events into navigation. onCreateView inflates the binding, hands the view model to it,
 * subscribes to events and registers the view model as a lifecycle observer. onActivityCreated
 * then connects each stage source to its own StageAdapter and sets up the three RecyclerViews. An
 * open-stage event launches StageDetailActivity behind a one-second repeat guard, and a show-packs
 * event launches AllPacksActivity.
 */
package co.talvivia.v2.quitgenius.view.journey.discover

import adapter.StageAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.BindingUtils
import co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel
import co.talvivia.v2.quitgenius.view.common.PeekingLinearLayoutManager
import co.talvivia.v2.quitgenius.view.journey.StageDetailActivity
import co.talvivia.v2.quitgenius.view.library.AllPacksActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentJourneyJourneyBinding
import app.journey.ui.ItemSpacingDecoration2
import app.title.StageItemViewModel
import app.mvvm.ViewModelEvent
import app.ui.DensityUtils

@AndroidEntryPoint
class JourneyFragment : Hilt_JourneyFragment() {
    private lateinit var viewBinding: FragmentJourneyJourneyBinding

    private val viewModel: JourneyJourneyViewModel by viewModels()

    /**
     * Each adapter belongs to one list and is bound to exactly one stage source in
     * onActivityCreated, so the three lists update independently.
     */
    private var firstAdapter: StageAdapter = StageAdapter()
    private var secondAdapter: StageAdapter = StageAdapter()
    private var thirdAdapter: StageAdapter = StageAdapter()

    /**
     * Set to true when a stage opens and cleared by a callback posted one second later; while it
     * is true, further OpenStageAction events are dropped, so rapid repeated taps start only one
     * StageDetailActivity.
     */
    var navigatingToStage = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentJourneyJourneyBinding.inflate(LayoutInflater.from(context), container, false)

        val displayedPacks = arguments?.getInt(DISPLAYED_PACKS)
        viewBinding.viewModel = viewModel

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreating the view does not leave duplicate observers.
        viewModel.getEvents().observe(viewLifecycleOwner, ::eventReceived)

        // Registered on the fragment's lifecycle rather than the view's, so the view model gets
        // callbacks for the whole fragment lifetime.
        lifecycle.addObserver(viewModel)

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binding uses viewLifecycleOwner, so list updates stop once the view is gone.
        BindingUtils.bindAdapter(viewModel.discoverStages, viewLifecycleOwner, firstAdapter)
        BindingUtils.bindAdapter(viewModel.libraryStages, viewLifecycleOwner, secondAdapter)
        BindingUtils.bindAdapter(viewModel.allStages, viewLifecycleOwner, thirdAdapter)

        with(viewBinding.listOne) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = firstAdapter
            addItemDecoration(ItemSpacingDecoration2(DensityUtils.dpToPx(8)))
            isNestedScrollingEnabled = false
        }

        with(viewBinding.listTwo) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = secondAdapter
            addItemDecoration(ItemSpacingDecoration2(DensityUtils.dpToPx(8)))
            isNestedScrollingEnabled = false
        }

        with(viewBinding.listThree) {
            // With three packs, the list is a two-column grid with 4dp horizontal padding.
            // Otherwise it uses a PeekingLinearLayoutManager with 8dp item spacing.
            if (viewModel.isDisplayingThreePacks) {
                layoutManager = GridLayoutManager(context, 2)
                setPadding(DensityUtils.dpToPx(4), 0, DensityUtils.dpToPx(4), 0)
            } else {
                layoutManager = PeekingLinearLayoutManager(context)
                addItemDecoration(ItemSpacingDecoration2(DensityUtils.dpToPx(8)))
            }
            adapter = thirdAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is StageItemViewModel.StageAction.OpenStageAction -> {
                if (!navigatingToStage) {
                    navigatingToStage = true

                    startActivity(
                        StageDetailActivity.createIntent(
                            context = requireContext(),
                            stageId = event.stageId,
                            stageTitle = event.stageTitle,
                            isPack = event.optionalPack
                        )
                    )

                    // Allow navigation again after a short delay
                    Handler().postDelayed({ navigatingToStage = false }, 1000)
                }
            }
            is JourneyJourneyViewModel.Effect.ShowPacks -> {
                startActivity(AllPacksActivity.createIntent(requireContext(), event.packCount))
            }
        }
    }

    companion object {
        private const val DISPLAYED_PACKS = "displayedPacks"

        /**
         * The count goes into the fragment arguments so it survives recreation; onCreateView reads
         * it back under the same key.
         */
        fun newInstance(displayedPacks: Int): JourneyFragment =
            JourneyFragment().apply { arguments = Bundle().apply { putInt(DISPLAYED_PACKS, displayedPacks) } }
    }
}
