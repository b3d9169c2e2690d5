/*
 * Shows the screen about why a quit date matters, backed by a view model stored on the quit date
 * graph's back stack entry. The layout binds to the view model. Its events either move forward to
 * the how-to-choose screen or pop this screen off the back stack. The page view is logged once
 * each time the view is created.
 */
package co.talvivia.v2.quitgenius.view.onboarding.quitDate

import app.service.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSetQuitDateImportanceBinding
import javax.inject.Inject
import app.mvvm.ViewModelEvent
import androidx.hilt.navigation.HiltViewModelFactory

@AndroidEntryPoint
class QuitDateImportanceFragment : Hilt_QuitDateImportanceFragment() {

    lateinit var binding: FragmentSetQuitDateImportanceBinding
    @Inject
    lateinit var analyticsService: AnalyticsTracker
    /**
     * Lazy so the nav controller is looked up only after the fragment is attached. The lookup
     * throws if the quit date graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.navigation_quit_date_flow)
    }
    // The view model is shared by all screens of the quit date navigation graph
    private val viewModel: QuitDateImportanceViewModel by createViewModelLazy(
        QuitDateImportanceViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_set_quit_date_importance,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        // Logged in onViewCreated rather than onResume, so logging follows view creation and not
        // every resume.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.SettingQuitDateImportance)
    }

    private fun eventReceived(viewModelEvent: ViewModelEvent) {
        when (viewModelEvent) {
            QuitDateImportanceViewModel.Event.HowToChooseEvent -> {
                findNavController().navigate(R.id.navigate_to_how_to_choose, null)
            }
            QuitDateImportanceViewModel.Event.ExitEvent -> {
                // Pops only the top entry, unlike the how-to screen's exit, which pops through the
                // importance screen.
                findNavController().popBackStack()
            }
        }
    }
}
