/*
 * Shows the alcohol daily check-in screen and gives its data-bound layout a view model. That view
 * model is kept in the store of the main_navigation back stack entry. Any fragment that looks it
 * up there gets the same instance, and it outlives this fragment. The fragment registers the view
 * model as a lifecycle observer and navigates up when the view model emits a close event.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCheckInAlcoholBinding

@AndroidEntryPoint
class AlcoholCheckInFragment : Fragment() {

    private lateinit var binding: FragmentCheckInAlcoholBinding

    /**
     * This is lazy because the nav controller can only be found once the fragment is attached.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.main_navigation) }
    private val viewModel: AlcoholCheckInViewModel by createViewModelLazy(
        viewModelClass = AlcoholCheckInViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_alcohol, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is AlcoholCheckInViewModel.UiEvent.CloseEvent) {
                findNavController().navigateUp()
            }
        }
    }
}
