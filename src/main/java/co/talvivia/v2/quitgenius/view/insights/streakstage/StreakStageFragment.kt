/*
 * Hosts the streak stage screen: it inflates the data-bound layout, wires a vertical list to a
 * component adapter, and asks the shared view model to load content for the stage passed in the
 * arguments. The view model publishes component lists, which become ContentItemViewModel rows, and
 * close events, which pop the back stack. Observers are tied to the view lifecycle so they stop
 * with the view, while the view model observes the fragment lifecycle.
 */
package co.talvivia.v2.quitgenius.view.insights.streakstage

import app.journey.ui.ComponentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.action.ContentItemViewModel
import co.talvivia.v2.quitgenius.R
import app.databinding.FragmentStreakStageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakStageFragment : Hilt_StreakStageFragment() {
    private lateinit var binding: FragmentStreakStageBinding

    /**
     * Scoped to the main navigation graph, so this instance and its loaded data are shared across
     * that graph's destinations and outlive this fragment's view.
     */
    private val viewModel: StreakStageViewModel by hiltNavGraphViewModels(R.id.main_navigation)

    private val adapter = ComponentAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streak_stage, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                StreakStageViewModel.StreakStageEvent.CloseEvent -> {
                    findNavController().popBackStack()
                }
            }
        }

        // Each published list replaces what the adapter already holds.
        viewModel.componentLiveData.observe(viewLifecycleOwner) { components ->
            val items = mutableListOf<ContentItemViewModel>()
            components.forEach { component ->
                if (component is StreakStageViewModel.StreakStageItem.ContentItem) {
                    val item = ContentItemViewModel(
                        component.content,
                        requireActivity().application
                    )
                    // Collects the items into a new list, because submitList needs
                    // a new list instance to detect the change.
                    items += item
                }
            }
            adapter.submitList(items)
        }

        // Once registered, the view model gets the fragment's lifecycle callbacks, and its
        // onCreate publishes an empty component list.
        lifecycle.addObserver(viewModel)
        binding.streakStageViewModel = viewModel

        with(binding.stageList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StreakStageFragment.adapter
        }

        // Falls back to a fixed label when the argument is missing, while requireArguments throws
        // if the fragment has no arguments at all.
        val streakStage = requireArguments().getString("current_streak_stage") ?: "No current streak"
        viewModel.getStreakStagesContent(streakStage)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
