/*
 * Hosts a check-in input screen written in Compose inside the fragment's view, so the fragment
 * creates no layout of its own. onCreateView obtains CheckInInputViewModel and collects its
 * uiState. It hands the current event, the NavController and a ClearEventFunction to
 * CheckInFragmentEffects, then renders ScreenContent inside the app theme. CheckInInputScreen is
 * stateless: it draws whatever state it receives and reports input through callbacks. It watches
 * global layout to learn whether the soft keyboard is up, and while it is, it hides the lower
 * informational sections.
 */
package co.talvivia.quitgenius.view.checkin.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import components.CheckInHeader
import components.TopBar
import app.preview.expandable.Background as LoadingIndicator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.theme.PelagoTheme as AppTheme
import app.ui.theme.AppColorPalette.LocalAppColors

@AndroidEntryPoint
class CheckInInputFragment :
    Hilt_CheckInInputFragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Use [ComposeView] to host the UI rendered with Compose in your [Fragment]. It also
        // ensures that [setViewCompositionStrategy] is set accordingly such that the UI is
        // correctly disposed when it's no longer in use.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Set the fragment content using a composable function.
            setContent {

                // Inside a fragment's ComposeView, viewModel() resolves to the fragment as
                // ViewModelStoreOwner, so the same instance survives recomposition and
                // configuration changes.
                val viewModel = viewModel<CheckInInputViewModel>()

                // Any new uiState emission recomposes this content, and the event and the screen
                // both read the latest value from it.
                val uiState = viewModel.uiState.collectAsState()

                // State events data to UI through effects
                CheckInFragmentEffects(this@CheckInInputFragment, uiState.value.event, this@apply.findNavController(),
                    ClearEventFunction(viewModel))

                AppTheme {
                    // The State holder is passed along as it is, not unwrapped. This ComposeView
                    // is also passed, which is the same view findNavController was called on.
                    ScreenContent(this@CheckInInputFragment, uiState, viewModel, this@apply)
                }
            }
        }
    }

    /**
     * Takes its state and callbacks from outside, so it holds no business state. The only local
     * state is keyboard visibility, and scrollState defaults to a remembered one.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CheckInInputScreen(
        state: CheckInInputViewModel.CheckInInputUiState,
        onValueChange: (Int) -> Unit,
        onCloseClick: () -> Unit,
        onContinueClicked: () -> Unit,
        scrollState: ScrollState = rememberScrollState(),
    ) {

        // Scaffold's paddingValues go into the shared modifier below, so that content starts
        // beneath the TopBar.
        Scaffold(
            topBar = {
                TopBar(onCloseClick)
            },
            containerColor = LocalAppColors.current.backgroundLight,
        ) { paddingValues ->

            val modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState)

            // Holds whether the IME is visible. It starts false, so the first frame shows the full
            // layout until the listener reports otherwise.
            val global = remember { mutableStateOf(false) }

            // The host View is needed both to read window insets and to reach its
            // ViewTreeObserver.
            val view = LocalView.current
            val viewTreeObserver = view.viewTreeObserver

            // Observe changes in the global layout using a ViewTreeObserver
            DisposableEffect(viewTreeObserver) {

                // Runs on every global layout pass, which includes the keyboard opening or
                // closing, so global follows the IME without polling.
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // If the view has no root insets yet, the safe call yields null, null == true
                    // is false, and the keyboard counts as hidden.
                    global.value = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                }

                // Add the listener to track global layout changes
                viewTreeObserver.addOnGlobalLayoutListener(listener)

                // When this Composable leaves the composition, remove the listener
                onDispose {
                    // Removing the same listener instance keeps the observer from holding a
                    // callback that writes into a composition that is gone.
                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            // A null title means the state is not ready. The spinner is centered in the same
            // full-size, scrollable, padded box the real content uses.
            if (state.title == null) {
                Box(
                    modifier,
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            } else {
                Column(modifier) {
                    Box(
                        Modifier
                            .padding(horizontal = 24.dp)
                            .weight(1f)
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Because of the null check above, state.title is a string resource id
                            // here.
                            CheckInHeader(
                                stringResource(state.title),
                                null,
                                stringResource(R.string.home_splash_checkin_highlight),
                                R.drawable.ic_speedometer,
                            )
                            Spacer(Modifier.height(100.dp))
                            // Both the counter section and the controls below report edits through
                            // the same onValueChange callback.
                            CheckInCounterSection(state, onValueChange)
                        }
                    }
                    // While the keyboard is shown only a small gap is left below the input
                    if (global.value) {
                        Spacer(Modifier.height(24.dp))
                    } else {
                        // Only Alcohol and Cannabis get an explanatory block. Every other
                        // addiction falls through to an empty branch and shows only the controls.
                        when (state.addiction) {
                            Addiction.Alcohol -> AlcoholStandardUnits(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                            )

                            Addiction.Cannabis -> CannabisCheckInInfo(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                            )

                            else -> {}
                        }
                        CheckInCounterControls(state, onValueChange)
                    }
                    // Sits outside the keyboard branch, so the call to action stays visible
                    // whether or not the IME is open.
                    Box {
                        // Continue, or a spinner while the check-in is being saved.
                        CallToActionContent(state, onContinueClicked, state.callToActionButton)
                    }
                }
            }
        }
    }
}
