/*
 * Shows the screen about how to pick a quit date and turns its view model's events into
 * navigation. The view model comes from the back stack entry of the quit date graph, so its state
 * lasts as long as that graph does. Three events each launch a separate onboarding activity for a
 * result. The exit event, or a cancelled result, pops the back stack up to and including the
 * importance screen. Each resume logs a page view.
 */
package co.talvivia.v2.quitgenius.view.onboarding.quitDate

import app.service.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayActivity
import co.talvivia.v2.quitgenius.view.onboarding.NicotineStrengthActivity
import co.talvivia.v2.quitgenius.view.onboarding.VapeDeviceActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSetQuitDateHowToChooseBinding
import javax.inject.Inject
import app.mvvm.ViewModelEvent
import androidx.hilt.navigation.HiltViewModelFactory

@AndroidEntryPoint
class QuitDateHowToFragment : Hilt_QuitDateHowToFragment() {

    lateinit var binding: FragmentSetQuitDateHowToChooseBinding
    @Inject
    lateinit var analyticsService: AnalyticsTracker
    /**
     * Lazy because findNavController only works once the fragment is attached to a navigation
     * host. getBackStackEntry throws if the quit date graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.navigation_quit_date_flow)
    }
    // The view model is shared by all screens of the quit date navigation graph
    private val viewModel: QuitDateHowToViewModel by createViewModelLazy(
        QuitDateHowToViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_set_quit_date_how_to_choose,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so events stop reaching a destroyed view and a
        // recreated view subscribes again.
        viewModel.events.observe(viewLifecycleOwner, ::eventReceived)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a launched activity logs the page again.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.HowChooseQuitDate)
    }

    private fun eventReceived(viewModelEvent: ViewModelEvent) {
        when (viewModelEvent) {
            QuitDateHowToViewModel.Event.CigarettesPerDayEvent -> {
                val intent = Intent(requireContext(), CigarettesPerDayActivity::class.java)
                intent.putExtra("isQuitDateFlow", true)
                // All three launches use request code 0, and onActivityResult does not check the
                // request code.
                startActivityForResult(intent, 0)
            }
            QuitDateHowToViewModel.Event.VapeDeviceEvent -> {
                val intent = Intent(requireContext(), VapeDeviceActivity::class.java)
                intent.putExtra("isQuitDateFlow", true)
                startActivityForResult(intent, 0)
            }
            QuitDateHowToViewModel.Event.NicotineStrengthEvent -> {
                val intent = NicotineStrengthActivity.createIntent(requireContext(), false)
                startActivityForResult(intent, 0)
            }
            QuitDateHowToViewModel.Event.ExitEvent -> {
                findNavController().popBackStack(R.id.importanceFragment, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result from any of the launched activities leaves the flow. Any other result
        // code keeps this screen showing.
        if (resultCode == AppCompatActivity.RESULT_CANCELED) {
            findNavController().popBackStack(R.id.importanceFragment, true)
        }
    }
}
