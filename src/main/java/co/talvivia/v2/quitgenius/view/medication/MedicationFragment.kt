/*
 * Shows the medication screen as a list of components and turns the view model's UI states into
 * activity launches. The view model is shared through the main_navigation back stack entry.
 * onCreateView inflates the layout with data binding. onViewCreated then binds the model, connects
 * the component data to the adapter and observes events. Loading, Empty and Ready each open a
 * fixed activity, and Content opens the FAQ screen with extras from the state.
 */
package co.talvivia.v2.quitgenius.view.medication

import app.service.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel
import co.talvivia.v2.quitgenius.view.medication.faq.FAQActivity
import co.talvivia.v2.quitgenius.view.medication.faq.MedicationAboutPractitionersFAQActivity
import app.journey.ui.ComponentAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MedicationBinding
import javax.inject.Inject
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.callbacks.BindingUtils

@AndroidEntryPoint
class MedicationFragment :
    Hilt_MedicationFragment(),
    OnRefreshListener {
    lateinit var binding: MedicationBinding

    @Inject
    lateinit var analyticsService: AnalyticsTracker
    /**
     * Lazy, so the lookup first runs when the view model is used in onViewCreated;
     * getBackStackEntry throws if main_navigation is not on the back stack.
     */
    private val navBackStackEntry: NavBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.main_navigation)
    }
    /**
     * Stored in the graph entry's ViewModelStore, so the instance lives while that entry stays on
     * the back stack and is shared by screens using the same entry.
     */
    val viewModel: MedicationViewModel by createViewModelLazy(
        MedicationViewModel::class,
        storeProducer = { navBackStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), navBackStackEntry) },
    )
    val adapter = ComponentAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medication, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Medication)

        binding.setModel(viewModel)
        BindingUtils.bind(viewModel.componentLiveData, viewLifecycleOwner, adapter)

        // Observed with viewLifecycleOwner, so each recreated view registers a fresh observer tied
        // to that view's lifetime.
        viewModel.events.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                MedicationViewModel.UiState.Loading -> {
                    startActivity(Intent(requireContext(), PrescriptionDetailsActivity::class.java))
                }
                MedicationViewModel.UiState.Empty -> {
                    startActivity(Intent(requireContext(), MedicationAboutPractitionersFAQActivity::class.java))
                }
                MedicationViewModel.UiState.Ready -> {
                    startActivity(Intent(requireContext(), AlcoholMedicationReminderActivity::class.java))
                }
                is MedicationViewModel.UiState.Content -> {
                    val context = requireContext()
                    val intent = Intent(context, FAQActivity::class.java)
                    // The extra keys are plain strings that the receiving activity must read back
                    // by the same names.
                    intent.putExtra("title", uiState.titleRes)
                    intent.putExtra("drawable", uiState.imageRes)
                    intent.putExtra("drawableTint", uiState.imageTint)
                    intent.putExtra("background", uiState.imageBg)
                    intent.putExtra("faqKey", uiState.appsFlyerKey)
                    startActivity(intent)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MedicationFragment.adapter
        }
    }

    override fun onRefresh() {
        viewModel.reload()
    }
}
