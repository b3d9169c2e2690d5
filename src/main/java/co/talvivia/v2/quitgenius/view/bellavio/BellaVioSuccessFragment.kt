/*
 * Shows a confirmation screen in Compose, hosted by a fragment, after a care update mood has been
 * sent. When the view is created, the fragment logs an analytics event with the mood from its
 * arguments. It then hosts a ComposeView that reads UI state from BellaVioSuccessViewModel.
 * Content shows a spinner while that state is loading, and once loaded it shows a scaffold with a
 * title, an icon, a coach message and a back-navigating button. The message depends on whether the
 * view model found both the coach type and the coach name.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import app.service.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessViewModel.BellaVioSuccessUiState
import app.preview.expandable.ButtonWithText
import app.preview.expandable.CircleIcon
import androidx.compose.material.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import onboarding.OnboardingScaffold
import app.ui.theme.AppTypography as Typography
import app.ui.theme.PelagoTheme as BrandTheme

@AndroidEntryPoint
class BellaVioSuccessFragment : Hilt_BellaVioSuccessFragment() {
    /**
     * Hilt injects this field before onCreateView runs, so it is ready to use there.
     */
    @Inject
    internal lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing arguments bundle or missing key sends an empty selection instead of failing.
        val bellaVioMood = arguments?.getString("care_update_mood") ?: ""

        // This runs in onCreateView, so the event is logged again whenever the view is recreated,
        // for example on return from the back stack.
        analyticsService.trackEvent(
            AnalyticsTracker.AnalyticsEvent.BellaVioSent,
            mapOf(
                "selection" to bellaVioMood,
                "BellaVioVersion" to "2.1",
            )
        )
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewModel = viewModel<BellaVioSuccessViewModel>()
                // Turns the StateFlow into Compose state, so each new UiState value recomposes
                // Content.
                val state by viewModel.uiState.collectAsState()
                BrandTheme {
                    Content(
                        title = stringResource(id = R.string.care_update_done_title),
                        buttonText = stringResource(id = R.string.care_done),
                        iconRes = R.drawable.ic_together,
                        tintRes = R.color.background_mistblue,
                        content = state,
                    )
                }
            }
        }
    }

    @Composable
    fun Content(
        title: String,
        buttonText: String,
        iconRes: Int,
        tintRes: Int,
        content: BellaVioSuccessUiState,
        modifier: Modifier = Modifier,
    ) {
        // The view model sets loading to false once the user lookup finishes, which swaps the
        // spinner for the scaffold.
        if (content.loading) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            val titleContent: @Composable () -> Unit = {
                Text(text = title, style = Typography.title)
            }
            val bodyContent: @Composable () -> Unit = {
                CircleIcon(
                    modifier = Modifier.padding(vertical = 24.dp),
                    id = iconRes,
                    backgroundColor = tintRes
                )
            }

            val messageContent: @Composable () -> Unit = {
                // Falls back to the generic text when the coach details are not known
                val message = if (content.quitCoachType != null && content.quitCoachName != null) {
                    stringResource(
                        R.string.care_update_done_content,
                        content.quitCoachType,
                        content.quitCoachName
                    )
                } else {
                    stringResource(R.string.care_update_done_content_default)
                }
                Text(text = message, style = Typography.body)
            }

            val buttonContent: @Composable () -> Unit = {
                ButtonWithText(
                    text = buttonText,
                    enabled = true,
                    onClick = NavigateBackAction(this@BellaVioSuccessFragment),
                )
            }
            // The lambdas above fill the scaffold's slots; backButton gets an empty lambda, so
            // nothing is composed in that slot.
            OnboardingScaffold(
                topBar = titleContent,
                image = bodyContent,
                content = messageContent,
                bottomBar = buttonContent,
                backButton = {},
                modifier = modifier,
            )
        }
    }
}
