/*
 * Hosts the daily check-in flow in a Compose view backed by a Hilt-injected CheckInViewModel. The
 * check-in is started once, in onCreate, and only on a fresh start. onCreateView then renders
 * CheckInContent with the shared view model, a back action forwarded to the host activity, and the
 * ComposeView itself. When the view is torn down, onDestroyView sets the window's system bar color
 * back.
 */
package ai.talvivia.pelago.feature.checkin.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import systembar.SystemBarColors

@AndroidEntryPoint
internal class CheckInFragment: Fragment() {

    private val viewModel by viewModels<CheckInViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation; after recreation from saved state the check-in is
        // not launched a second time.
        if (savedInstanceState == null) {
            // Using viewModelScope instead of the fragment's lifecycle scope ties this coroutine
            // to the view model, which outlives configuration changes.
            viewModel.viewModelScope.launch {
                launchCheckIn(viewModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, not merely
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CheckInContent(
                    viewModel = viewModel,
                    onBackPressed = {
                        this@CheckInFragment.activity?.onBackPressed()
                    },
                    view = this@apply
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset the window's system bar color
        SystemBarColors.setSystemBarColor(
            requireActivity().window,
            ContextCompat.getColor(requireContext(), 2131099697)
        )
    }

    companion object
}
