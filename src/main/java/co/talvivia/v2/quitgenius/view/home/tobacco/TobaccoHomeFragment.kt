/*
 * Hosts the tobacco home screen. The main view model is shared through the main_navigation back
 * stack entry. The check-in, curebase and log-cigarettes view models come from a provider scoped
 * to this fragment and are handed to the main view model once the view exists. The fragment hides
 * the rating banner for users quitting vaping and refreshes state on each resume.
 */
package co.talvivia.v2.quitgenius.view.home.tobacco

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.modelview.journey.today.CheckInViewModel
import co.talvivia.v2.quitgenius.modelview.journey.today.CurebaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentHomeBinding

@AndroidEntryPoint
class TobaccoHomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding

    /**
     * This is lazy because the nav controller can only be found once the fragment is attached.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.main_navigation) }
    private val viewModel: LegacyTobaccoHomeViewModel by createViewModelLazy(
            viewModelClass = LegacyTobaccoHomeViewModel::class,
            storeProducer = { backStackEntry.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Binding
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home_tobacco,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the view is recreated, ViewModelProvider(this) returns the same child instances.
        // The main view model's setters then skip re-registering instances they already hold.
        val viewModelProvider = ViewModelProvider(this)

        // Hooks up the check-in view model
        val checkInViewModel = viewModelProvider.get<CheckInViewModel>()
        viewModel.checkInViewModel = checkInViewModel

        // Hooks up the curebase view model
        val curebaseViewModel = viewModelProvider.get<CurebaseViewModel>()
        viewModel.curebaseViewModel = curebaseViewModel

        // Hooks up the log cigarettes view model
        val logCigarettesViewModel = viewModelProvider.get<LogCigarettesViewModel>()
        viewModel.logCigarettesViewModel = logCigarettesViewModel

        binding.viewModel = viewModel
        viewModel.user.observe(viewLifecycleOwner) { user: User ->
            if (user.isQuittingVaping) {
                binding.homeBannerRating.visibility = View.GONE
            } else {
                binding.homeBannerRating.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the check-in lock and title, since the unlock time or the quit-date status
        // may have changed while the screen was away.
        viewModel.updateState()
    }
}
